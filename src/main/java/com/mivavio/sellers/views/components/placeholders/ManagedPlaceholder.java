/*
 * Shows or hides a placeholder image, text and background on a view, depending on whether every
 * component in a list reports itself empty. The constructor fixes which child ids and resources to
 * use, and any of them may be null to leave that part out. setIfNeeded applies them on each call,
 * so callers run it again whenever the components' contents change.
 */
package com.mivavio.sellers.views.components.placeholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ManagedPlaceholder {
    /**
     * When null, the target view's background is left untouched in both states.
     */
    private final Integer placeholderBackgroundResource;
    private final Integer placeholderImageId;
    private final Integer placeholderImageResource;
    private final Integer placeholderTextId;
    private final Integer placeholderTextResource;

    public ManagedPlaceholder(Integer placeholderBackgroundResource,
                              Integer placeholderImageId,
                              Integer placeholderImageResource,
                              Integer placeholderTextId,
                              Integer placeholderTextResource) {
        this.placeholderBackgroundResource = placeholderBackgroundResource;
        this.placeholderImageId = placeholderImageId;
        this.placeholderImageResource = placeholderImageResource;
        this.placeholderTextId = placeholderTextId;
        this.placeholderTextResource = placeholderTextResource;
    }

    public void setIfNeeded(final View intendedForView, List<SpecifiesIsEmpty> componentsToCheck) {
        // With no target view there is nothing to update, so the call does nothing.
        if (intendedForView == null) {
            return;
        }
        // Starts true, so an empty list counts as empty and shows the placeholder. The loop stops
        // at the first non-empty component; with [empty, filled], the second one clears the flag.
        boolean componentsEmpty = true;
        for (SpecifiesIsEmpty component : componentsToCheck) {
            if (!component.isEmpty()) {
                componentsEmpty = false;
                break;
            }
        }

        ImageView placeholderImageView = null;
        // A child is touched only when both its id and its resource were given. If the id is not
        // found under the view, findViewById returns null and that part is skipped.
        if (placeholderImageId != null && placeholderImageResource != null) {
            placeholderImageView = intendedForView.findViewById(placeholderImageId);
        }
        TextView placeholderTextView = null;
        if (placeholderTextId != null && placeholderTextResource != null) {
            placeholderTextView = intendedForView.findViewById(placeholderTextId);
        }

        if (componentsEmpty) {
            if (placeholderImageView != null) {
                placeholderImageView.setVisibility(View.VISIBLE);
                placeholderImageView.setImageResource(placeholderImageResource);
            }
            if (placeholderTextView != null) {
                placeholderTextView.setText(placeholderTextResource);
                placeholderTextView.setVisibility(View.VISIBLE);
            }
            if (placeholderBackgroundResource != null) {
                intendedForView.setBackgroundResource(placeholderBackgroundResource);
            }
        } else {
            if (placeholderImageView != null) {
                placeholderImageView.setVisibility(View.GONE);
            }
            if (placeholderTextView != null) {
                placeholderTextView.setVisibility(View.GONE);
            }
            if (placeholderBackgroundResource != null) {
                // Resource id 0 removes the background, undoing the placeholder background set in
                // the empty branch.
                intendedForView.setBackgroundResource(0);
            }
        }
    }
}
