/*
 * Binds the home_dialog_author_praise layout, whose root is a RelativeLayout, to typed fields: a
 * Button, a SimpleDraweeView, an ImageView, a LinearLayout, a RecyclerView and two TextViews. Both
 * inflate overloads delegate to bind, which looks each child up by id and creates the object only
 * when all seven exist. None of the children are includes, so each field is the view itself rather
 * than a nested binding. A missing id ends in a NullPointerException naming that id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class HomeDialogAuthorPraiseBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, so bind's cast and getRoot's narrowed return type both require the
     * layout root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnConfirmPay;

    @NonNull
    public final SimpleDraweeView ivAuthorHead;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvPrivice;

    @NonNull
    public final TextView tvAuthorPraise;

    @NonNull
    public final TextView tvCatFoodLeft;

    /**
     * Private so that only bind creates instances; the argument order matches the lookup order in
     * bind.
     */
    private HomeDialogAuthorPraiseBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnConfirmPay, @NonNull SimpleDraweeView ivAuthorHead,
            @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
            @NonNull RecyclerView rvPrivice, @NonNull TextView tvAuthorPraise,
            @NonNull TextView tvCatFoodLeft) {
        this.rootView = rootView;
        this.btnConfirmPay = btnConfirmPay;
        this.ivAuthorHead = ivAuthorHead;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.rvPrivice = rvPrivice;
        this.tvAuthorPraise = tvAuthorPraise;
        this.tvCatFoodLeft = tvCatFoodLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeDialogAuthorPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogAuthorPraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used for layout params only, then attached by hand so
        // that bind receives the layout's own root. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.home_dialog_author_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogAuthorPraiseBinding bind(@NonNull View rootView) {
        int id;
        // Seven nested lookups; the first one returning null leaves id naming that view and skips
        // the others.
        missingId: {
            id = R.id.btn_confirm_pay;
            Button btnConfirmPay = (Button) rootView.findViewById(id);
            if (btnConfirmPay != null) {
                id = R.id.iv_author_head;
                // The cast ties ivAuthorHead to SimpleDraweeView, so a plain ImageView under
                // iv_author_head fails with ClassCastException, not the missing-view exception.
                SimpleDraweeView ivAuthorHead = (SimpleDraweeView) rootView.findViewById(id);
                if (ivAuthorHead != null) {
                    // iv_close is the only id here taken from net.kd.appcomment.R instead of
                    // net.landarex.club.R.
                    id = net.kd.appcomment.R.id.iv_close;
                    ImageView ivClose = (ImageView) rootView.findViewById(id);
                    if (ivClose != null) {
                        id = R.id.ll_content;
                        LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
                        if (llContent != null) {
                            id = R.id.rv_privice;
                            RecyclerView rvPrivice = (RecyclerView) rootView.findViewById(id);
                            if (rvPrivice != null) {
                                id = R.id.tv_author_praise;
                                TextView tvAuthorPraise = (TextView) rootView.findViewById(id);
                                if (tvAuthorPraise != null) {
                                    id = R.id.tv_cat_food_left;
                                    TextView tvCatFoodLeft = (TextView) rootView.findViewById(id);
                                    if (tvCatFoodLeft != null) {
                                        // Reached only when every child was found; rootView is
                                        // then cast to RelativeLayout.
                                        return new HomeDialogAuthorPraiseBinding((RelativeLayout) rootView, btnConfirmPay, ivAuthorHead, ivClose, llContent, rvPrivice, tvAuthorPraise, tvCatFoodLeft);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the id that failed, for example
        // tv_cat_food_left if only the last TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
