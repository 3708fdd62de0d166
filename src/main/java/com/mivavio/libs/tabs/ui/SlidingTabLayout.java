package com.mivavio.libs.tabs.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.libs.tabs.TabbedLayout;

/**
 * The indicator row of a TabbedLayout: one indicator per page, laid out side by side and
 * scrolling sideways when they do not fit. Tapping an indicator shows its page, and paging
 * selects the page's indicator: its title takes the highlight colour and a bar of that colour is
 * drawn under it.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int INDICATOR_HEIGHT_DP = 3;

    private final TabStrip tabStrip;
    private int highlightColor;

    public SlidingTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // The strip stretches to the row's width, so a few tabs share it evenly.
        setFillViewport(true);
        tabStrip = new TabStrip(context, (int) (INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density));
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager, final TabbedLayout.TabUISpec tabUISpec) {
        this.highlightColor = tabUISpec.getHighlightColor();
        tabStrip.removeAllViews();
        final PagerAdapter adapter = viewPager.getAdapter();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final View tabView = inflater.inflate(tabUISpec.getTabIndicatorLayoutRes(), tabStrip, false);
            final TextView title = findTitle(tabView);
            if (title != null) {
                title.setText(adapter.getPageTitle(i));
                // Kept so that the title returns to it when another tab is selected.
                title.setTag(title.getTextColors());
            }
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                selectIndicator(position);
            }
        });
        selectIndicator(viewPager.getCurrentItem());
    }

    private void selectIndicator(final int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            final View tabView = tabStrip.getChildAt(i);
            final boolean selected = i == position;
            tabView.setSelected(selected);
            final TextView title = findTitle(tabView);
            if (title != null) {
                if (selected) title.setTextColor(highlightColor);
                else title.setTextColor((ColorStateList) title.getTag());
            }
        }
        tabStrip.select(position, highlightColor);
        final View selectedView = tabStrip.getChildAt(position);
        if (selectedView != null) {
            // Brings the selected indicator into view when the row is wider than the screen.
            smoothScrollTo(selectedView.getLeft() - (getWidth() - selectedView.getWidth()) / 2, 0);
        }
    }

    // The indicator layout is either a TextView or a layout with a TextView inside.
    private static TextView findTitle(final View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final TextView title = findTitle(group.getChildAt(i));
                if (title != null) return title;
            }
        }
        return null;
    }

    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private int selectedPosition = -1;

        TabStrip(final Context context, final int indicatorHeight) {
            super(context);
            this.indicatorHeight = indicatorHeight;
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        void select(final int position, final int color) {
            selectedPosition = position;
            indicatorPaint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            super.onDraw(canvas);
            final View selected = getChildAt(selectedPosition);
            if (selected != null) {
                canvas.drawRect(selected.getLeft(), getHeight() - indicatorHeight,
                        selected.getRight(), getHeight(), indicatorPaint);
            }
        }
    }
}
