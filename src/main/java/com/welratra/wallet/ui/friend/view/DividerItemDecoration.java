/*
 * Draws a divider drawable below each child the RecyclerView currently has laid out, spanning the
 * list's width inside its horizontal padding.
 */
package com.welratra.wallet.ui.friend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welratra.wallet.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    final MultiSelectList view;

    public DividerItemDecoration(final MultiSelectList view, final Context context) {
        this.view = view;
        // Loaded once here; its intrinsic height sets how tall every divider is drawn.
        divider = context.getResources().getDrawable(R.drawable.recycler_line_divider);
    }

    @Override
    public final void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just past the child's bottom margin, e.g. a child ending at 300
            // px with a 10 px margin and a 2 px drawable gets a divider from 310 to 312.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
