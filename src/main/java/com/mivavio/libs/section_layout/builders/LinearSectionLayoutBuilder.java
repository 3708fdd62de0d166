/*
 * Builder that turns the collected linear sections into a LinearSectionLayout for the given
 * RecyclerView.
 */
package com.mivavio.libs.section_layout.builders;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.layouts.LinearSectionLayout;
import com.mivavio.libs.section_layout.sections.LinearSection;

public class LinearSectionLayoutBuilder extends SectionLayoutBuilder<LinearSection, LinearSectionLayout> {
    @Override
    protected LinearSectionLayout buildSectionLayout(RecyclerView recyclerView) {
        return new LinearSectionLayout(recyclerView, sections);
    }
}
