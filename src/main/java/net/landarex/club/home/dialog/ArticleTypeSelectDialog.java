/*
 * Bottom-anchored dialog that lists article types in a grid and receives taps on them.
 * initRootView inflates the binding that initLayout later fills, so the base dialog must call them
 * in that order. initLayout loads the type list from the app utilities and hands it to an adapter,
 * with the dialog itself as the click listener.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonDialogArticleTypeSelectBinding;
import net.landarex.club.home.adapter.ArticleTypeAdapter;
import net.landarex.club.home.bean.ArticleTypeInfo;

public class ArticleTypeSelectDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<ArticleTypeInfo> {

    private PersonDialogArticleTypeSelectBinding mBinding;

    public ArticleTypeSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonDialogArticleTypeSelectBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Anchors the window to the bottom edge of the screen.
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);

        List<ArticleTypeInfo> articleTypes = PelvoVikAppUtils.getArticleTypeInfos();
        ArticleTypeAdapter adapter = new ArticleTypeAdapter(getContext(), articleTypes, this);
        // Three columns, scrolling vertically, not reversed.
        mBinding.rvArticleType.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        mBinding.rvArticleType.setAdapter(adapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    /**
     * The adapter reports taps here with the position and the tapped item.
     */
    @Override
    public void onItemClickListener(View view, int position, ArticleTypeInfo result) {

    }
}
