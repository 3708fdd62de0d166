/*
 * Reorders a section's items so that a full-span item is only placed where a two-column row
 * begins. A full-span item that would land mid-row is deferred, and the next unassigned item takes
 * its place. Results are cached per raw position. Lower positions are always resolved first, so
 * the mapping does not depend on query order. onDataSetChanged clears all state.
 */
package com.mivavio.libs.section_layout.position_abstracter;

import com.mivavio.libs.section_layout.sections.ItemCountSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UnevenSpanPositionAbstracter implements PositionAbstracter {

    public interface VariableSpanItemSource extends ItemCountSource {
        boolean isFullSpan(int abstractedPosition);
    }

    private final VariableSpanItemSource itemSource;

    /**
     * Cached abstracted index for each raw position that has already been resolved.
     */
    private final Map<Integer, Integer> positionsToAbstractedPositions = new HashMap<>();
    /**
     * The highest abstracted index reached by a run of consecutive assignments starting at 0. The
     * search for a free index starts just after it.
     */
    private int abstractedChainHead = -1;
    /**
     * The largest raw position queried so far; every position up to it has a cached result.
     */
    private int highestPosition = -1;
    /**
     * Abstracted indices already given to some raw position, so that no index is assigned twice.
     */
    private final Set<Integer> resolvedAbstractPositions = new HashSet<>();

    public UnevenSpanPositionAbstracter(VariableSpanItemSource itemSource) {
        super();
        this.itemSource = itemSource;
    }

    @Override
    public void onDataSetChanged() {
        positionsToAbstractedPositions.clear();
        abstractedChainHead = -1;
        highestPosition = -1;
        resolvedAbstractPositions.clear();
    }

    public int abstractedPosition(int position) {
        // Skipped lower positions are resolved first, in ascending order, because each choice
        // depends on which indices earlier positions took and how many of those were full-span.
        for (int i = highestPosition + 1; i < position; i++) {
            abstractedPosition(i);
        }

        if (position > highestPosition) {
            highestPosition = position;
        }

        {
            Integer abstractedPosition = positionsToAbstractedPositions.get(position);

            if (abstractedPosition != null)
                return abstractedPosition;
        }

        return resolvePosition(position, abstractedChainHead + 1);
    }

    private int resolvePosition(int position, int comparateAbstractedPosition) {
        while (resolvedAbstractPositions.contains(comparateAbstractedPosition)) {
            comparateAbstractedPosition++;
        }

        // The last item is never deferred, even if it is full-span, because no later item could
        // fill its place.
        if (itemSource.isFullSpan(comparateAbstractedPosition) && comparateAbstractedPosition != itemSource.getItemCount() - 1) {
            if (computeCanAccommodateFullSpan(position)) {
                positionsToAbstractedPositions.put(position, comparateAbstractedPosition);
                resolvedAbstractPositions.add(comparateAbstractedPosition);

                if (comparateAbstractedPosition == abstractedChainHead + 1) {
                    abstractedChainHead = comparateAbstractedPosition;
                }

                return comparateAbstractedPosition;
            }

            // Example: for items normal, full, normal, normal, position 1 cannot start a row, so
            // it takes index 2. Position 2 then takes the full item 1, and position 3 takes 3.
            return resolvePosition(position, comparateAbstractedPosition + 1);
        }

        positionsToAbstractedPositions.put(position, comparateAbstractedPosition);
        resolvedAbstractPositions.add(comparateAbstractedPosition);

        if (comparateAbstractedPosition == abstractedChainHead + 1) {
            abstractedChainHead = comparateAbstractedPosition;
        }

        return comparateAbstractedPosition;
    }

    private boolean computeCanAccommodateFullSpan(int position) {
        int positionsWithFullSpans = 0;

        for (int i = 0; i < position; i++) {
            int abstractedPosition = abstractedPosition(i);

            if (itemSource.isFullSpan(abstractedPosition))
                positionsWithFullSpans += 1;
        }

        // This is true when the count of earlier full-span items and the position have the same
        // parity, meaning earlier items fill whole two-cell rows. For example, position 2 after no
        // full-span items gives true, and position 1 gives false.
        return !((positionsWithFullSpans % 2 == 0) ^ (position % 2 == 0));
    }
}
