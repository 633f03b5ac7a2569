/*
 * Specialises the shared content-list adapter so rows never show the hide-article icon and titles
 * come back as styled text. The title has the first occurrence of a caller-set mark string
 * coloured. The mark is held in a field, so setMarkText affects only titles built after it is
 * called.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageContentInfo;

public class ComplexVideoAdapter extends CommonContentListAdapter {

    private static final String TAG = "ComplexVideoAdapter";
    /**
     * Substring to colour in titles; null or empty turns the colouring off.
     */
    private String markText;

    public ComplexVideoAdapter(Context context, List<HeadPageContentInfo> infos, OnItemClickListener<HeadPageContentInfo> listener) {
        super(context, infos, listener);
    }

    public ComplexVideoAdapter(Context context) {
        super(context);
    }

    public void setMarkText(String markText) {
        this.markText = markText;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, HeadPageContentInfo headPageContentInfo) {
        ViewGroup viewGroupVertical = view.findViewById(R.id.include_recycle_item_center);
        ViewGroup viewGroupHori = view.findViewById(R.id.include_recycle_item_bottom);
        if (viewGroupVertical != null)
            viewGroupVertical.findViewById(R.id.iv_hide_article_center).setVisibility(View.GONE);
        if (viewGroupHori != null)
            viewGroupHori.findViewById(R.id.iv_hide_article).setVisibility(View.GONE);
        super.bindView(viewHolder, view, position, headPageContentInfo);
    }

    @Override
    public CharSequence getTitle(HeadPageContentInfo info, int position) {
        String title = info.getTitle();
        SpannableString spannableString = new SpannableString(title);
        if (!TextUtils.isEmpty(markText)) {
            // Only the first match is coloured. For example, title "abcab" with mark "ab" gives
            // index 0 and end 2, so the second "ab" stays plain; no match leaves the whole title
            // unstyled.
            int index = title.indexOf(markText);
            if (index >= 0) {
                int end = index + markText.length();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FE522A"));
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the colour,
                // while text inserted at its end does not.
                spannableString.setSpan(foregroundColorSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
