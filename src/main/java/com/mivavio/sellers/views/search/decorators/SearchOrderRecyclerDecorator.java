/*
 * Draws a horizontal divider drawable below RecyclerView children, spanning the width between the
 * parent's left and right padding. The drawable is loaded once from a resource in the constructor,
 * and on every onDrawOver pass it is moved to each child and painted over the items.
 */
package com.mivavio.sellers.views.search.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SearchOrderRecyclerDecorator extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    public SearchOrderRecyclerDecorator(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context,resId);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Starting at index 1 skips the first attached child, so with four visible children,
        // dividers are drawn under children 1, 2 and 3 only.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height; a child ending at 200 with a margin of 4 and a 2-pixel
            // drawable gets a divider from 204 to 206.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            mDivider.draw(c);
        }
    }
}
