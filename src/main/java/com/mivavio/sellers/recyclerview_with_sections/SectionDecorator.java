/*
 * Wraps a Section so that it can carry dependent header and footer sections. View creation,
 * binding, item count, id and the attach and detach callbacks go to the wrapped section. Once the
 * decorator is added to the adapter it places its children beside itself, and it removes them when
 * it is removed. Children must be registered through addSection before the decorator is added,
 * because they are placed only then. Change notifications cover the wrapped section and all its
 * children as one range, starting at the lowest adapter position among them.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionDecorator<T extends RecyclerView.ViewHolder> implements ISection<T>, ISectionParent<T>, Spannable {
    private final SectionAdapter sectionAdapter;
    private final Section<T> section;
    /**
     * Created on the first child; null means there are no children.
     */
    private List<SectionWithDependency> sectionWithDependencyList;

    public SectionDecorator(SectionAdapter sectionAdapter, Section<T> section) {
        this.sectionAdapter = sectionAdapter;
        this.section = section;
    }

    @Override
    public void addSection(SectionWithDependency childSection) {
        if (sectionWithDependencyList == null) {
            sectionWithDependencyList = new ArrayList<>();
        }

        // Duplicates are ignored. Each new child gets this decorator as its parent, and its item
        // count depends on that parent.
        if (!sectionWithDependencyList.contains(childSection)) {
            sectionWithDependencyList.add(childSection);
            childSection.setParentSection(this);
        }
    }

    @Override
    public void onAdditionToSectionAdapter() {
        // The decorator is already in the list here, since SectionAdapter calls this only after
        // inserting it.
        int positionFromSection = sectionAdapter.getSectionList().indexOf(this);
        if (sectionWithDependencyList != null) {
            int sectionFooterAddedCount = 0;
            for (SectionWithDependency sectionWithDependency : sectionWithDependencyList) {
                SectionWithDependency.SectionType sectionType = sectionWithDependency.getSectionType();
                switch (sectionType) {
                    // Example: with the decorator at index 4 and two headers, the first header
                    // goes to 4 and pushes the decorator to 5. The second goes to 5 and pushes it
                    // to 6, so the headers keep their order above it.
                    case HEADER:
                        // headers go before this section, shifting it forward
                        this.sectionAdapter.addSection(positionFromSection, sectionWithDependency);
                        positionFromSection++;
                        break;
                    // Footers follow the decorator in list order: with the decorator at index 6,
                    // the first footer lands at 7 and the second at 8.
                    case FOOTER:
                        sectionFooterAddedCount++;
                        this.sectionAdapter.addSection((positionFromSection + sectionFooterAddedCount), sectionWithDependency);
                }
            }
        }
    }

    @Override
    public void onRemovalFromSectionAdapter() {
        if (sectionWithDependencyList != null) {
            for (SectionWithDependency sectionWithDependency : sectionWithDependencyList) {
                // Each child is removed with its own observer callback.
                sectionAdapter.removeSection(sectionWithDependency);
            }
        }
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent) {
        return section.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(T holder, int positionInSection) {
        section.onBindViewHolder(holder, positionInSection);
    }

    @Override
    public int getItemCount() {
        // Counts only the wrapped section's items; the children are held as separate sections in
        // the adapter.
        return section.getItemCount();
    }

    @Override
    public void notifySectionInserted() {
        int startPosition = getStartPosition();
        // The range is contiguous when the children were placed by onAdditionToSectionAdapter.
        sectionAdapter.notifyItemRangeInserted(startPosition, getTotalItemCount());
    }

    @Override
    public void notifySectionChanged() {
        int startPosition = getStartPosition();
        sectionAdapter.notifyItemRangeChanged(startPosition, getTotalItemCount());
    }

    @Override
    public void notifyDataSetChanged() {
        sectionAdapter.notifyDataSetChanged();
    }

    private int getTotalItemCount() {
        int totalItemCount = section.getItemCount();
        if (sectionWithDependencyList != null) {
            for (SectionWithDependency child : sectionWithDependencyList) {
                totalItemCount += child.getItemCount();
            }
        }
        return totalItemCount;
    }

    private int getStartPosition() {
        // The wrapped section shares the decorator's id, so this finds the decorator's index.
        // Example: a header at 10 and the decorator at 12 give a start of 10.
        int startPosition = sectionAdapter.getPosition(section, 0);
        if (sectionWithDependencyList != null) {
            for (SectionWithDependency child : sectionWithDependencyList) {
                startPosition = Math.min(startPosition, sectionAdapter.getPosition(child, 0));
            }
        }
        return startPosition;
    }

    @Override
    public void notifySectionRemoved(int startPosition) {
        // The start comes from the caller, because removed sections can no longer be looked up.
        int totalItemCount = getTotalItemCount();
        sectionAdapter.notifyItemRangeRemoved(startPosition, totalItemCount);
    }

    @Override
    public Integer getSectionId() {
        return section.getSectionId();
    }

    @Override
    public void onViewAttachedToWindow(T holder) {
        section.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(T holder) {
        section.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getSpanCount() {
        // -1 makes GridLayoutManagerFactory fall back to a full row.
        return section instanceof Spannable ? ((Spannable) section).getSpanCount() : -1;
    }
}
