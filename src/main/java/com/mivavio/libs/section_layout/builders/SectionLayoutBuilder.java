/*
 * Collects sections, then hands them once to a subclass's buildSectionLayout to create the layout
 * for a RecyclerView. After one successful build, both addSection and build throw
 * IllegalStateException.
 */
package com.mivavio.libs.section_layout.builders;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.Section;
import com.mivavio.libs.section_layout.SectionLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionLayoutBuilder<S extends Section, SL extends SectionLayout<?, S>> {
    /**
     * The subclasses shown pass this list itself to the layout, so adding to it after a build
     * would change a live adapter's sections.
     */
    protected final List<S> sections = new ArrayList<>();
    protected boolean hasBeenBuilt = false;

    public final void addSection(final S section) {
        if (hasBeenBuilt)
            throw new IllegalStateException(
                    "This Section Layout builder has been employed earlier to build a Section Layout. "
                            + "Sections cannot be added to a Section Layout builder once its been built."
            );
        this.sections.add(section);
    }

    public final SL build(final RecyclerView recyclerView) {
        if (hasBeenBuilt)
            throw new IllegalStateException(
                    "This Section Layout builder has been employed earlier to build a Section Layout. "
                            + "A Section Layout builder can only be used to build a section layout once."
            );
        final SL sectionLayout = buildSectionLayout(recyclerView);
        // Set only after buildSectionLayout returns, so a build that throws leaves the builder
        // usable.
        hasBeenBuilt = true;
        return sectionLayout;
    }

    protected abstract SL buildSectionLayout(final RecyclerView recyclerView);
}
