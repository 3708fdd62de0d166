/*
 * Maps flat adapter positions to a section index and a position inside that section, using item
 * counts from the source. Section start positions are computed eagerly from the counts. The
 * section for each position is found lazily by walking forward from the last cached position, and
 * every step is cached. When counts change, onDataSetChanged must be called; it clears both maps
 * and rebuilds the starts, otherwise lookups use stale data.
 */
package com.mivavio.libs.section_layout.position_abstracter;

import java.util.HashMap;
import java.util.Map;

public class MultiSectionPositionAbstracter<S extends MultiSectionPositionAbstracter.SectionItemCountSource> implements PositionAbstracter {

    public interface SectionItemCountSource {
        int itemCountForSection(int sectionId);
        int numberOfSections();
    }

    private final S sectionItemCountSource;

    /**
     * Holds the section of every position from 0 up to latestPosition, filled in ascending order.
     */
    private final Map<Integer, Integer> positionsToSections = new HashMap<>();
    /**
     * The highest position whose section is cached; -1 means nothing is cached yet.
     */
    private int latestPosition = -1;

    /**
     * The first flat position of each section, keyed by section index. An empty section shares its
     * start with the next section.
     */
    private final Map<Integer, Integer> sectionsToStartPositions = new HashMap<>();

    public MultiSectionPositionAbstracter(S sectionItemCountSource) {
        this.sectionItemCountSource = sectionItemCountSource;

        fillInSectionsToStartPositions();
    }

    @Override
    public void onDataSetChanged() {
        positionsToSections.clear();
        latestPosition = -1;

        sectionsToStartPositions.clear();
        fillInSectionsToStartPositions();
    }

    /**
     * Example: with item counts 2, 0 and 3, position 3 falls in section 2, which starts at 2, so
     * the result is 1.
     */
    public int abstractedPosition(int position) {
        return position - startPositionForSection(sectionForPosition(position));
    }

    public int sectionForPosition(int position) {
        {
            Integer sectionId = positionsToSections.get(position);

            if (sectionId != null)
                return sectionId;
        }

        int positionWithKnownSection = latestPosition;
        int sectionForLastKnownPosition = -1;

        // Each next position's section is decided from the previous position's section. For the
        // first position, the first non-empty section is used.
        while (positionWithKnownSection < position) {
            if (positionWithKnownSection == -1) {
                sectionForLastKnownPosition = firstNonEmptySection();
            } else {
                sectionForLastKnownPosition = positionsToSections.get(positionWithKnownSection);
                int itemCount = sectionItemCountSource.itemCountForSection(sectionForLastKnownPosition);

                // This is true when the next position lies past the previous section's last
                // position (start + count - 1). In that case the walk moves to the next section
                // that has items and skips empty ones.
                if (positionWithKnownSection + 1 > sectionsToStartPositions.get(sectionForLastKnownPosition) + itemCount + (itemCount > 0 ? -1 : 0))
                    sectionForLastKnownPosition = firstNonEmptySection(sectionForLastKnownPosition);
            }

            positionsToSections.put(positionWithKnownSection + 1, sectionForLastKnownPosition);

            positionWithKnownSection++;
        }

        // Every position up to this one is now cached, so later queries at or below it are
        // answered from the map.
        latestPosition = position;

        return sectionForLastKnownPosition;
    }

    public int startPositionForSection(int sectionIndex) {
        return sectionsToStartPositions.get(sectionIndex);
    }

    private void fillInSectionsToStartPositions() {
        int position = 0;

        // Counts are summed in section order, so each start equals the total count of all earlier
        // sections.
        for (int i = 0; i < sectionItemCountSource.numberOfSections(); i++) {
            sectionsToStartPositions.put(i, position);
            position += sectionItemCountSource.itemCountForSection(i);
        }
    }

    private int firstNonEmptySection(int visiting) {
        int numberOfSections = sectionItemCountSource.numberOfSections();

        int itemCount = 0;
        // This throws IllegalStateException when no later section has items, for example when a
        // position at or beyond the total item count is asked for.
        while (itemCount == 0) {
            if (++visiting < numberOfSections)
                itemCount = sectionItemCountSource.itemCountForSection(visiting);
            else
                throw new IllegalStateException("No non-empty section found after section ID " + visiting);
        }

        return visiting;
    }

    private int firstNonEmptySection() {
        return firstNonEmptySection(-1);
    }
}
