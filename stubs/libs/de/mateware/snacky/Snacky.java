/*
 * Builds a Snackbar with an empty message over the content view of the activity, which must be set
 * before build().
 */
package de.mateware.snacky;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for Snacky (not served by any registry): a builder for a material Snackbar shown over
 * the activity's content view.
 */
public final class Snacky {
    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity activity;
        private int duration = Snackbar.LENGTH_SHORT;
        private Integer backgroundColor;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Snackbar build() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "", duration);
            if (backgroundColor != null) {
                snackbar.getView().setBackgroundColor(backgroundColor);
            }
            return snackbar;
        }
    }
}
