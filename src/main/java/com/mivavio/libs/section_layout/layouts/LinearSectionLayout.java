/*
 * Builds a section layout whose items sit one per row in a LinearLayoutManager. The constructor
 * passes one shared factory that is created on first use. That factory ignores the sections and
 * the position abstracter and returns a plain manager, so no span or position mapping is set up.
 */
package com.mivavio.libs.section_layout.layouts;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.SectionLayout;
import com.mivavio.libs.section_layout.position_abstracter.MultiSectionPositionAbstracter;
import com.mivavio.libs.section_layout.sections.LinearSection;

import java.util.List;

public class LinearSectionLayout extends SectionLayout<LinearLayoutManager, LinearSection> {

    public LinearSectionLayout(RecyclerView recyclerView, List<LinearSection> sections) {
        super(recyclerView, sections, LinearLayoutManagerFactory.getInstance());
    }

    private static class LinearLayoutManagerFactory implements LayoutManagerFactory<LinearLayoutManager, LinearSection> {

        private static LinearLayoutManagerFactory ourInstance;

        /**
         * Creates the single instance on the first call and returns that same instance afterwards.
         */
        public static LinearLayoutManagerFactory getInstance() {
            if (ourInstance == null) {
                ourInstance = new LinearLayoutManagerFactory();
            }
            return ourInstance;
        }

        private LinearLayoutManagerFactory() {
        }

        @Override
        public LinearLayoutManager getLayoutManager(Context context, List<LinearSection> sections, MultiSectionPositionAbstracter<SectionLayout<LinearLayoutManager, LinearSection>> positionAbstracter) {
            // Sections and the abstracter go unused because every item takes its own row.
            return new LinearLayoutManager(context);
        }
    }
}
