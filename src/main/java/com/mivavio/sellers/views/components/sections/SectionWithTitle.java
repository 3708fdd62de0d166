/*
 * Pairs a grid section with a one-row, full-span title section that is hidden while the section
 * has no items. The constructor links the title back to its section. On every data change, the
 * section shows or hides the title by its item count before running the base handling.
 */
package com.mivavio.sellers.views.components.sections;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.sections.FullSpanGridSection;
import com.mivavio.libs.section_layout.sections.GridSection;
import com.mivavio.libs.section_layout.sections.ItemCountSource;

public abstract class SectionWithTitle<T extends SectionWithTitle.Title, VH extends RecyclerView.ViewHolder> extends GridSection<VH> {
    protected final T title;

    protected SectionWithTitle(T title) {
        this.title = title;
        this.title.setAssociatedSection(this);
    }

    @Override
    public void onDataSetChanged() {
        if (getItemCount() == 0) {
            title.hide();
        } else {
            title.show();
        }
        super.onDataSetChanged();
    }

    public static abstract class Title<TVH extends RecyclerView.ViewHolder> extends FullSpanGridSection<TVH> {
        private ItemCountSource associatedSection;
        /**
         * Until this is set, visibility is taken lazily from the linked section's count on the
         * first getItemCount call. Calling show or hide sets it first, so that count is then never
         * read.
         */
        private boolean initialStateSet = false;
        private boolean hidden = false;

        void setAssociatedSection(ItemCountSource associatedSection) {
            this.associatedSection = associatedSection;
        }

        @Override
        public int getItemCount() {
            if (!initialStateSet) {
                // Needs setAssociatedSection to have run before the first call unless show or hide
                // came first, because associatedSection is null until then.
                hidden = associatedSection.getItemCount() == 0;
                initialStateSet = true;
            }

            // Returns one row while visible and none while hidden, so a hidden title takes no
            // space in the grid.
            return !hidden ? 1 : 0;
        }

        public final boolean isHidden() {
            return hidden;
        }

        public final void toggle() {
            if (hidden) {
                show();
            } else {
                hide();
            }
        }

        public final void show() {
            hidden = false;
            hiddenStateChanged();
        }

        public final void hide() {
            hidden = true;
            hiddenStateChanged();
        }

        private void hiddenStateChanged() {
            initialStateSet = true;
            onDataSetChanged();
        }
    }
}
