/*
 * Binds the person_fragment_my layout. This includes four included sub-layouts, each wrapped in
 * its own binding class, alongside buttons, containers, a list and a text view. inflate builds the
 * tree and passes its root to bind. bind looks up each ID in a fixed order, stops at the first
 * absent view, and builds the nested bindings from the include roots it finds. The resulting
 * object only holds these references, and child views of the includes are reached through the
 * nested binding objects.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonFragmentMyBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPersonalHomepage;

    /**
     * Built by passing the found include root to that class's bind. Views inside the include are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final PersonIncludeCreativeCenterBinding includeCreateCenter;

    @NonNull
    public final PersonIncludeMyHeadBinding includeMyHeadView;

    @NonNull
    public final PersonIncludeMyLoginBinding includeMyLogin;

    @NonNull
    public final PersonIncludeMyUnloginBinding includeMyUnlogin;

    @NonNull
    public final LinearLayout llAd;

    @NonNull
    public final LinearLayout llCreativeCenter;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llNoLogin;

    @NonNull
    public final LinearLayout llPersonInvite;

    @NonNull
    public final LinearLayout llPersonWelfare;

    @NonNull
    public final RelativeLayout rlMyHead;

    @NonNull
    public final RecyclerView rvMore;

    @NonNull
    public final TextView tvMore;

    /**
     * Private, so the only path to an instance is bind, after every lookup has succeeded.
     */
    private PersonFragmentMyBinding(@NonNull RelativeLayout rootView,
                                @NonNull Button btnPersonalHomepage,
                                @NonNull PersonIncludeCreativeCenterBinding includeCreateCenter,
                                @NonNull PersonIncludeMyHeadBinding includeMyHeadView,
                                @NonNull PersonIncludeMyLoginBinding includeMyLogin,
                                @NonNull PersonIncludeMyUnloginBinding includeMyUnlogin,
                                @NonNull LinearLayout llAd, @NonNull LinearLayout llCreativeCenter,
                                @NonNull LinearLayout llHead, @NonNull LinearLayout llLogin,
                                @NonNull LinearLayout llNoLogin, @NonNull LinearLayout llPersonInvite,
                                @NonNull LinearLayout llPersonWelfare, @NonNull RelativeLayout rlMyHead,
                                @NonNull RecyclerView rvMore, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.btnPersonalHomepage = btnPersonalHomepage;
        this.includeCreateCenter = includeCreateCenter;
        this.includeMyHeadView = includeMyHeadView;
        this.includeMyLogin = includeMyLogin;
        this.includeMyUnlogin = includeMyUnlogin;
        this.llAd = llAd;
        this.llCreativeCenter = llCreativeCenter;
        this.llHead = llHead;
        this.llLogin = llLogin;
        this.llNoLogin = llNoLogin;
        this.llPersonInvite = llPersonInvite;
        this.llPersonWelfare = llPersonWelfare;
        this.rlMyHead = rlMyHead;
        this.rvMore = rvMore;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches separately, so the value bound is this layout's own root and
        // not the parent.
        View root = inflater.inflate(R.layout.person_fragment_my, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonFragmentMyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it holds the first ID
        // that was not found.
        missingId:
        {
            id = R.id.btn_personal_homepage;
            Button btnPersonalHomepage = (Button) rootView.findViewById(id);
            if (btnPersonalHomepage == null) {
                break missingId;
            }

            id = R.id.include_create_center;
            // Kept as a plain View with no cast, since only its root is needed to hand to the
            // nested bind.
            View includeCreateCenter = rootView.findViewById(id);
            if (includeCreateCenter == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. Anything it
            // throws propagates straight out of this method, not through the missingId path.
            PersonIncludeCreativeCenterBinding binding_includeCreateCenter = PersonIncludeCreativeCenterBinding.bind(includeCreateCenter);

            id = R.id.include_my_head_view;
            View includeMyHeadView = rootView.findViewById(id);
            if (includeMyHeadView == null) {
                break missingId;
            }

            // Same pattern as the include above: the nested binding is built immediately, before
            // the next lookup.
            PersonIncludeMyHeadBinding binding_includeMyHeadView = PersonIncludeMyHeadBinding.bind(includeMyHeadView);

            id = R.id.include_my_login;
            View includeMyLogin = rootView.findViewById(id);
            if (includeMyLogin == null) {
                break missingId;
            }

            PersonIncludeMyLoginBinding binding_includeMyLogin = PersonIncludeMyLoginBinding.bind(includeMyLogin);

            id = R.id.include_my_unlogin;
            View includeMyUnlogin = rootView.findViewById(id);
            if (includeMyUnlogin == null) {
                break missingId;
            }

            PersonIncludeMyUnloginBinding binding_includeMyUnlogin = PersonIncludeMyUnloginBinding.bind(includeMyUnlogin);

            // Lookups run in the order listed, so when several views are absent the message names
            // only the first. For example, with both ll_ad and tv_more missing, it reports ll_ad.
            id = R.id.ll_ad;
            LinearLayout llAd = (LinearLayout) rootView.findViewById(id);
            if (llAd == null) {
                break missingId;
            }

            id = R.id.ll_creative_center;
            LinearLayout llCreativeCenter = (LinearLayout) rootView.findViewById(id);
            if (llCreativeCenter == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.ll_no_login;
            LinearLayout llNoLogin = (LinearLayout) rootView.findViewById(id);
            if (llNoLogin == null) {
                break missingId;
            }

            id = R.id.ll_person_invite;
            LinearLayout llPersonInvite = (LinearLayout) rootView.findViewById(id);
            if (llPersonInvite == null) {
                break missingId;
            }

            id = R.id.ll_person_welfare;
            LinearLayout llPersonWelfare = (LinearLayout) rootView.findViewById(id);
            if (llPersonWelfare == null) {
                break missingId;
            }

            // Inside the include checks above, a failed nested bind would stop the method before
            // this plain lookup runs.
            id = R.id.rl_my_head;
            RelativeLayout rlMyHead = (RelativeLayout) rootView.findViewById(id);
            if (rlMyHead == null) {
                break missingId;
            }

            id = R.id.rv_more;
            RecyclerView rvMore = (RecyclerView) rootView.findViewById(id);
            if (rvMore == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The root is cast again here for the
            // constructor.
            return new PersonFragmentMyBinding((RelativeLayout) rootView, btnPersonalHomepage,
                    binding_includeCreateCenter, binding_includeMyHeadView, binding_includeMyLogin,
                    binding_includeMyUnlogin, llAd, llCreativeCenter, llHead, llLogin, llNoLogin,
                    llPersonInvite, llPersonWelfare, rlMyHead, rvMore, tvMore);
        }
        // Turns the failing numeric ID into its resource name for the message, such as one ending
        // in id/rv_more when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
