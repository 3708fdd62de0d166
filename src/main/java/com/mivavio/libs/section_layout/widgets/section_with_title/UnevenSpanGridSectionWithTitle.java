/*
 * An uneven-span grid section that a title can label. Once a title is linked, each data change
 * shows the title if the section has items and hides it if the section is empty.
 */
package com.mivavio.libs.section_layout.widgets.section_with_title;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.libs.section_layout.sections.UnevenSpanGridSection;

public abstract class UnevenSpanGridSectionWithTitle<VH extends RecyclerView.ViewHolder> extends UnevenSpanGridSection<VH> implements SectionWithTitle {

    private SectionWithTitleDelegate delegate;

    @Override
    public final void setTitleDelegate(TitleDelegate delegate) {
        this.delegate = new SectionWithTitleDelegate(delegate, this);
    }

    @Override
    public void onDataSetChanged() {
        super.onDataSetChanged();

        if (delegate != null)
            delegate.onDataSetChanged();
    }
}
