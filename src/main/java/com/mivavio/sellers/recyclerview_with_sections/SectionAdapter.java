/*
 * Concrete sectioned adapter that keeps its sections in display order, plus a map from each
 * section id to its index in that list. Adapter positions are resolved by walking the list and
 * subtracting item counts, so each lookup takes time linear in the number of sections. Adding or
 * removing a section shifts the later indices, so the map is rewritten from the changed index to
 * the end. None of these operations notify the RecyclerView; callers use the notify methods
 * afterwards. Sections that implement SectionAdapterObserver are told when they are added or
 * removed; for list operations this happens only after the whole list is processed.
 */
package com.mivavio.sellers.recyclerview_with_sections;

import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionAdapter extends BaseSectionAdapter {
    private final List<ISection> sectionList;
    /**
     * Must stay in step with sectionList: each held section's id maps to its current index.
     */
    private final Map<Integer, Integer> sectionIdToSectionPositionMap;

    @Override
    public <S extends ISection> S getSection(int sectionId) {
        Integer sectionPosition = sectionIdToSectionPositionMap.get(sectionId);
        // Unknown ids, NO_SECTION among them, give null; the cast to the type the caller asks for
        // is unchecked.
        return (sectionPosition == null) ? null : (S) sectionList.get(sectionPosition);
    }

    @Override
    public int getItemViewType(int position) {
        int sectionPosition = getSectionPositionFromPosition(position);
        if (sectionPosition != NO_SECTION) {
            ISection section = sectionList.get(sectionPosition);
            // Returning the section id as the view type lets BaseSectionAdapter find the section
            // again from a view holder's type.
            return section.getSectionId();
        }
        return NO_SECTION;
    }

    public SectionAdapter() {
        this.sectionList = new ArrayList<>();
        this.sectionIdToSectionPositionMap = new HashMap<>();
    }

    private int getSectionPositionFromPosition(int position) {
        int sectionPos = 0;
        for (ISection section : sectionList) {
            // Example: with item counts 2, 3 and 1, position 4 gives 4-2=2, then 2-3=-1, which is
            // below zero, so the result is section index 1.
            position -= section.getItemCount();
            if(position < 0) {
                return sectionPos;
            }
            sectionPos++;
        }
        // Reached when the position is at or past the total item count; the message shows the
        // remainder left after all counts were subtracted.
        String msg = "No section found for position: " + position;
        CrashReportingManagerWrapper.INSTANCE.handledException(msg);
        return NO_SECTION;
    }

    @Override
    protected int getPositionInSection(int position) {
        // Same walk as above, but on going negative it adds that section's count back. Example:
        // with counts 2, 3 and 1, position 4 gives 4-2=2, then 2-3=-1, then -1+3=2, which is the
        // third item of the second section.
        int positionInSection = position;
        for (ISection section : sectionList) {
            positionInSection = positionInSection - section.getItemCount();
            if(positionInSection < 0) {
                positionInSection = section.getItemCount() + positionInSection;
                break;
            }
        }
        return positionInSection;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        for (ISection section : sectionList) {
            itemCount += section.getItemCount();
        }
        return itemCount;
    }

    @Override
    public void clear() {
        sectionList.clear();
        // Sections dropped here receive no observer callback.
        sectionIdToSectionPositionMap.clear();
    }

    @Override
    public int getPosition(ISection section, int positionInSection) {
        // Example: with counts 2, 3 and 1, the section at index 1 with offset 0 gives 0+2=2; a
        // section not held gives -1.
        Integer sectionPosition = sectionIdToSectionPositionMap.get(section.getSectionId());
        if(sectionPosition != null) {
            for (int i = 0; i < sectionPosition; i++) {
                positionInSection += sectionList.get(i).getItemCount();
            }
            return positionInSection;
        }
        return -1;
    }

    @Override
    public void addSection(ISection section) {
        addSection(sectionList.size(), section);
    }

    @Override
    public void addSection(int position, ISection section) {
        addSection(position, section, true);
    }

    private void addSection(int position, ISection section, boolean isToNotifySectionAdapter) {
        // Throws IllegalArgumentException before anything changes if this section id is already
        // held.
        checkIfSectionAlreadyAdded(section);
        sectionList.add(position, section);
        // Re-indexes the new section and each section after it, since all of them moved up one
        // place.
        updateSectionIdToSectionPositionMap(position);
        // Runs after the list and map are consistent, because an observer such as SectionDecorator
        // adds more sections from inside this callback.
        if (isToNotifySectionAdapter && section instanceof SectionAdapterObserver) {
            ((SectionAdapterObserver)section).onAdditionToSectionAdapter();
        }
    }

    @Override
    public void addSectionList(List<? extends ISection> list) {
        addSectionList(sectionList.size(), list);
    }

    @Override
    public void addSectionList(int position, List<? extends ISection> list) {
        // All sections are inserted first with observer calls held back, so each callback then
        // sees the whole list in place.
        int i = 0;
        for (ISection section : list) {
            addSection(position + i, section, false);
            i++;
        }

        for (ISection section : list) {
            if (section instanceof SectionAdapterObserver) {
                ((SectionAdapterObserver)section).onAdditionToSectionAdapter();
            }
        }
    }

    @Override
    public ISection removeSection(int position) {
        return removeSection(position, true);
    }

    private ISection removeSection(int position, boolean isNotifyToSection) {
        // ArrayList.remove throws IndexOutOfBoundsException for a bad index.
        ISection section = sectionList.remove(position);
        if(section != null) {
            Integer sectionPosition = sectionIdToSectionPositionMap.remove(section.getSectionId());
            // Re-indexing starts at the removed index, which now holds the section that followed;
            // if the last section was removed there is nothing to shift.
            if (sectionPosition != null && sectionPosition < sectionList.size()) {
                updateSectionIdToSectionPositionMap(sectionPosition);
            }
            if (isNotifyToSection && section instanceof SectionAdapterObserver) {
                ((SectionAdapterObserver)section).onRemovalFromSectionAdapter();
            }
        }
        return section;
    }

    @Override
    public void removeSectionList(List<? extends ISection> list) {
        // Every listed section is removed before any observer is told.
        for (ISection section : list) {
            removeSection(section, false);
        }

        for (ISection section : list) {
            if (section instanceof  SectionAdapterObserver) {
                ((SectionAdapterObserver)section).onRemovalFromSectionAdapter();
            }

        }
    }

    @Override
    public ISection removeSection(ISection section) {
        return removeSection(section, true);
    }

    public ISection removeSection(ISection section, boolean isNotifyToSection) {
        // Unboxing the map value throws NullPointerException when the section is not held.
        int sectionPosition = sectionIdToSectionPositionMap.get(section.getSectionId());
        return removeSection(sectionPosition, isNotifyToSection);
    }

    private void checkIfSectionAlreadyAdded(ISection section) {
       Integer sectionPosition = sectionIdToSectionPositionMap.get(section.getSectionId());
        if (sectionPosition != null) {
            String msg = "Section " + section.getClass().toString() + ":" + section.getSectionId() + " already added at position :" + sectionPosition;
            throw new IllegalArgumentException(msg);
        }
    }

    private void updateSectionIdToSectionPositionMap(int startPosition) {
        int position = startPosition;
        for (int i = position; i < sectionList.size(); i++) {
            ISection section = sectionList.get(i);
            sectionIdToSectionPositionMap.put(section.getSectionId(), i);
        }
    }

    public List<ISection> getSectionList() {
        // Read-only view backed by the live list, so it reflects later changes.
        return Collections.unmodifiableList(sectionList);
    }
}
