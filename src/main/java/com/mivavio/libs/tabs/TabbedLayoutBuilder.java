/*
 * Gathers tab providers in order and turns them into one TabbedLayout, which makes them the
 * ViewPager's pages and fills the indicator row.
 */
package com.mivavio.libs.tabs;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.libs.tabs.tab_provider.BasicTabProvider;
import com.mivavio.libs.tabs.ui.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of addTab calls fixes each tab's index. Single use: after one build, both addTab and
 * build throw.
 */
public class TabbedLayoutBuilder<T extends BasicTabProvider> {
    /**
     * The pager adapter keeps this same list rather than a copy, so it must not change after
     * build; the hasBeenBuilt guard on addTab keeps it fixed.
     */
    private final List<T> tabs = new ArrayList<>();
    private boolean hasBeenBuilt = false;

    public TabbedLayoutBuilder<T> addTab(final T tab) {
        if (hasBeenBuilt)
            throw new IllegalStateException("Tabs cannot be added to a Tabbed Layout builder once it has been built.");
        tabs.add(tab);
        return this;
    }

    public TabbedLayout build(final FragmentManager fragmentManager,
                              final ViewPager viewPager,
                              final SlidingTabLayout slidingTabLayout,
                              final TabbedLayout.TabUISpec tabUISpec) {
        if (hasBeenBuilt)
            throw new IllegalStateException("A Tabbed Layout builder can only be used to build a tabbed layout once.");
        final TabbedLayout tabbedLayout = new TabbedLayout(fragmentManager, viewPager, slidingTabLayout, tabs, tabUISpec);
        // Set only after the layout is made, so a constructor that throws leaves the builder
        // usable for another try.
        hasBeenBuilt = true;
        return tabbedLayout;
    }
}
