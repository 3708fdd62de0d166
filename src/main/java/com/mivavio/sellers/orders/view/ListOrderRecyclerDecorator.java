/*
 * Draws a divider drawable under each attached child of a RecyclerView. It uses onDrawOver, so the
 * divider is painted after the item views and sits on top of them. The drawable is loaded once in
 * the constructor, and its bounds are reset for each child just before it is drawn.
 */
package com.mivavio.sellers.orders.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ListOrderRecyclerDecorator extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public ListOrderRecyclerDecorator(Context context, int drawId) {
        mDivider = ContextCompat.getDrawable(context, drawId);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount ; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just past the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }

    }
}
