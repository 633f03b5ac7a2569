/*
 * Spaces RecyclerView items laid out four per row: the left inset grows by column and every row
 * after the first gets a top gap.
 */
package net.landarex.club.video.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The column comes from position % 4, e.g. position 6 gives column 2, left = 2*mSpace, top
        // = mSpace.
        if (parent.getChildAdapterPosition(view) % 4 == 0) {
            outRect.left = 0;
        } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
            outRect.left = mSpace;
        } else {
            outRect.left = mSpace * 2;
        }
        if (parent.getChildAdapterPosition(view) >= 4) {
            outRect.top = mSpace;
        } else {
            outRect.top = 0;
        }
    }
}
