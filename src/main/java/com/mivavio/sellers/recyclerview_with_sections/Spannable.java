package com.mivavio.sellers.recyclerview_with_sections;

/**
 * Gives the number of columns (aka span count) of a
 * {@link androidx.recyclerview.widget.RecyclerView} that shows sections.
 */

public interface Spannable {
  /**
   * Column count that the section grid is laid out against.
   */
  int getSpanCount();
}
