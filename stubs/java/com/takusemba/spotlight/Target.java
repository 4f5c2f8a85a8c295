// Stand-in for Spotlight (com.takusemba.spotlight, not on Maven Central): one step of a
// spotlight tour: the view to light up, the shape of the hole and the overlay view shown with it.
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.RoundedRectangle;

public class Target {
    final View anchor;
    final RoundedRectangle shape;
    final View overlay;

    private Target(View anchor, RoundedRectangle shape, View overlay) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
    }

    public static class Builder {
        private View anchor;
        private RoundedRectangle shape = new RoundedRectangle(100f, 100f, 0f, 500L, t -> t);
        private View overlay;

        public Builder setAnchor(View view) {
            anchor = view;
            return this;
        }

        public Builder setShape(RoundedRectangle shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, overlay);
        }
    }
}
