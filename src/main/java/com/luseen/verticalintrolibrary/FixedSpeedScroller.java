/*
 * A Scroller that multiplies the duration of every startScroll call by scaleFactor, so a pager
 * that installs it can change how long page changes take.
 */
package com.luseen.verticalintrolibrary;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

final class FixedSpeedScroller extends Scroller {

    /**
     * the speed growing scale
     */
    private double scaleFactor = 1.0;

    FixedSpeedScroller(final Context context, final Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(final int startX, final int startY, final int dx, final int dy,
                                  final int duration) {
        // The product is truncated to int; at the factor of 1.0 a 600 ms request stays 600 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scaleFactor));
    }
}
