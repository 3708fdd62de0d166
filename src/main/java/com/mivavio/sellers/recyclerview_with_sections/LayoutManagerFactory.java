/*
 * Supplies a RecyclerView layout manager on request.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import androidx.recyclerview.widget.RecyclerView;

public interface LayoutManagerFactory {
    RecyclerView.LayoutManager getLayoutManager();
}
