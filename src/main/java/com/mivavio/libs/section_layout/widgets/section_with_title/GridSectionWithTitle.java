/*
 * Pairs a grid section with a one-item, full-row title whose visibility follows whether the
 * section has items. A title starts shown or hidden as its constructor says. Linking it through
 * setAssociatedSection gives the title and the section one shared TitleDelegate, then a
 * SectionWithTitleDelegate bound to this section. After that, each data change of this section
 * shows the title if the section has items and hides it if the section is empty.
 */
package com.mivavio.libs.section_layout.widgets.section_with_title;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.Section;
import com.mivavio.libs.section_layout.sections.FullSpanGridSection;
import com.mivavio.libs.section_layout.sections.GridSection;

public abstract class GridSectionWithTitle <VH extends RecyclerView.ViewHolder> extends GridSection<VH> implements SectionWithTitle {

    public static abstract class Title<TVH extends RecyclerView.ViewHolder> extends FullSpanGridSection<TVH> implements TitleSection {

        private TitleDelegate delegate;
        /**
         * Set once the layout has asked for the count. If linking happens after that, the title
         * calls onDataSetChanged so that the new delegate's count is used.
         */
        private boolean triggered = false;

        public Title(boolean visible) {
            super();
            this.delegate = new TitleDelegate(this, visible);
        }

        public Title() {
            this(false);
        }

        @Override
        public final <S extends Section & SectionWithTitle> void setAssociatedSection(S section) {
            // The new delegate replaces the constructor's one, so the visible flag given there
            // stops applying. Its hidden state now comes from the section's count on the first
            // getItemCount.
            this.delegate = new TitleDelegate(this, section);
            section.setTitleDelegate(delegate);

            if (triggered) {
                onDataSetChanged();
            }
        }

        @Override
        public final int getItemCount() {
            triggered = true;
            // Returns 1 while shown and 0 while hidden.
            return delegate.getItemCount();
        }

        @Override
        public final boolean isHidden() {
            return delegate.isHidden();
        }

        @Override
        public final void toggle() {
            delegate.toggle();
        }

        @Override
        public final void show() {
            delegate.show();
        }

        @Override
        public final void hide() {
            delegate.hide();
        }
    }

    /**
     * Null until a title is linked; until then, data changes do only what super does.
     */
    private SectionWithTitleDelegate delegate;

    @Override
    public final void setTitleDelegate(TitleDelegate delegate) {
        this.delegate = new SectionWithTitleDelegate(delegate, this);
    }

    @Override
    public void onDataSetChanged() {
        // super runs before the title check.
        super.onDataSetChanged();

        if (delegate != null)
            delegate.onDataSetChanged();
    }
}
