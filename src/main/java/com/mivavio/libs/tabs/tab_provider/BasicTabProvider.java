package com.mivavio.libs.tabs.tab_provider;

import androidx.fragment.app.Fragment;

/**
 * One tab: the title shown in the indicator row and the fragment shown as its page.
 */
public abstract class BasicTabProvider {
    private final String title;

    public BasicTabProvider(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    // Called by the pager adapter whenever the page's fragment has to be created.
    public abstract Fragment newInstance();
}
