/*
 * Home screen that hosts the dashboard, orders and products screens as swipeable tabs in a
 * ViewPager with a sliding indicator. newInstance stores the starting tab index in the arguments,
 * and onCreateView reads it after building the tabs and selects that tab. Each tab is described by
 * a title and a provider that creates its fragment. The tab fragments live under this fragment's
 * child fragment manager.
 */
package com.mivavio.sellers.views.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.libs.tabs.TabbedLayout;
import com.mivavio.libs.tabs.TabbedLayoutBuilder;
import com.mivavio.libs.tabs.tab_provider.BasicTabProvider;
import com.mivavio.libs.tabs.ui.SlidingTabLayout;
import com.mivavio.sellers.R;
import com.mivavio.sellers.orders.orders_overview.OrdersOverviewFragment;
import com.mivavio.sellers.views.components.HasTitle;
import com.mivavio.sellers.views.fragments.BaseFragment;
import com.mivavio.sellers.views.nav_drawer.HandleToolBarNavigation;
import com.mivavio.sellers.views.product.products_overview.ProductsOverviewFragment;
import com.mivavio.sellers.views.seller_dashboard.SellerDashboardFragment;

public class HomeTabsFragment extends BaseFragment
        implements HasTitle, HandleToolBarNavigation {

    /**
     * Store the index under "TAB_NO" because onCreateView reads it back under that key. Creating
     * the fragment without this method leaves getArguments() null, and onCreateView then throws.
     */
    public static HomeTabsFragment newInstance(int tabNo) {
        HomeTabsFragment homeTabsFragment = new HomeTabsFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("TAB_NO", tabNo);
        homeTabsFragment.setArguments(arguments);

        return homeTabsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home_tabs, container, false);
        ViewPager viewPager = rootView.findViewById(R.id.primary_activity_tabs_pager);
        // Four pages on each side stays above the three tabs, so every tab fragment stays alive
        // while the user switches tabs instead of being recreated.
        viewPager.setOffscreenPageLimit(4);
        SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.primary_activity_tabs_indicator);

        TabbedLayoutBuilder tabbedLayoutBuilder = new TabbedLayoutBuilder<>();

        // Tabs are added in order, so the dashboard is index 0, orders 1 and products 2, matching
        // the TabEnum values for those screens.
        tabbedLayoutBuilder
                .addTab(new BasicTabProvider(getResources().getString(R.string.dashboard_tab_title)) {
                    @Override
                    public Fragment newInstance() {
                        return SellerDashboardFragment.Companion.newInstance();
                    }
                });
        tabbedLayoutBuilder
                .addTab(new BasicTabProvider(getResources().getString(R.string.orders_tab_title)) {
                    @Override
                    public Fragment newInstance() {
                        return OrdersOverviewFragment.Companion.newInstance();
                    }
                });
        tabbedLayoutBuilder
                .addTab(new BasicTabProvider(getResources().getString(R.string.products_tab_title)) {
                    @Override
                    public Fragment newInstance() {
                        return ProductsOverviewFragment.newInstance();
                    }
                });

        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        TabbedLayout tabbedLayout = tabbedLayoutBuilder.build(getChildFragmentManager(),
                viewPager,
                slidingTabLayout,
                new TabbedLayout.TabUISpec(R.layout.tab_indicator,
                        getResources().getColor(R.color.tab_highlight)));
        // The tab is selected only after build(), since the indices do not exist before all tabs
        // are added.
        tabbedLayout.selectTab(getArguments().getInt("TAB_NO"));

        return rootView;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.mivavio);
    }
}
