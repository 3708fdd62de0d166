/*
 * A base for sections used by LinearSectionLayout that adds nothing to Section.
 */
package com.mivavio.libs.section_layout.sections;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.Section;

public abstract class LinearSection<VH extends RecyclerView.ViewHolder> extends Section<VH> {
}
