package com.mivavio.libs.tabs;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.libs.tabs.tab_provider.BasicTabProvider;
import com.mivavio.libs.tabs.ui.SlidingTabLayout;

import java.util.List;

/**
 * Tabs over a ViewPager: each tab's page is the fragment its provider creates, and the
 * SlidingTabLayout shows one indicator per page.
 */
public class TabbedLayout {
    private final ViewPager viewPager;

    TabbedLayout(final FragmentManager fragmentManager,
                 final ViewPager viewPager,
                 final SlidingTabLayout slidingTabLayout,
                 final List<? extends BasicTabProvider> tabs,
                 final TabUISpec tabUISpec) {
        this.viewPager = viewPager;
        viewPager.setAdapter(new TabPagerAdapter(fragmentManager, tabs));
        // The indicator row is built after the adapter is set, so it sees every page.
        slidingTabLayout.setViewPager(viewPager, tabUISpec);
    }

    // Pages and indicators follow each other, so selecting the page selects its tab too.
    public void selectTab(final int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * What every indicator looks like: the layout inflated for each tab (a TextView, or a layout
     * holding one, that shows the title) and the colour that marks the selected tab.
     */
    public static class TabUISpec {
        private final int tabIndicatorLayoutRes;
        private final int highlightColor;

        public TabUISpec(@LayoutRes final int tabIndicatorLayoutRes, @ColorInt final int highlightColor) {
            this.tabIndicatorLayoutRes = tabIndicatorLayoutRes;
            this.highlightColor = highlightColor;
        }

        public int getTabIndicatorLayoutRes() {
            return tabIndicatorLayoutRes;
        }

        public int getHighlightColor() {
            return highlightColor;
        }
    }

    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<? extends BasicTabProvider> tabs;

        TabPagerAdapter(final FragmentManager fragmentManager, final List<? extends BasicTabProvider> tabs) {
            super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.tabs = tabs;
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            return tabs.get(position).newInstance();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return tabs.get(position).getTitle();
        }
    }
}
