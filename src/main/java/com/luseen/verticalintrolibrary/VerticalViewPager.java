/*
 * Makes the horizontal ViewPager behave as a vertical one. Touch events are remapped so a vertical
 * drag reaches the pager as a horizontal drag, and IntroPageTransformer moves the pages
 * vertically. Both constructors run init, so the transformer, the disabled overscroll and a
 * FixedSpeedScroller installed through reflection are in place however the view is created.
 */
package com.luseen.verticalintrolibrary;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Field;

class VerticalViewPager extends ViewPager {

    /**
     * fixed scrolling speed
     */
    private FixedSpeedScroller scroller;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // swap touch event coordinates for the x/y axis
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Maps the touch's fraction of the height onto the width and its fraction of the width
        // onto the height. On a 1000x2000 view, a touch at (250, 1000) becomes (500, 500). The
        // event is changed in place and then returned.
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }


    /**
     * utility to set up the class
     */
    private void init() {
        // reverse drawing order, hardware layers for the pages
        setPageTransformer(true, new IntroPageTransformer());

        /**
         * disable the "glow" image when scrolling
         */
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);

        /**
         * set the scroll speed
         */
        try {
            // Replaces ViewPager's private mScroller field. If the field cannot be found or set,
            // the exception is swallowed and the default scroller stays in use.
            Field fieldScroller = ViewPager.class.getDeclaredField("mScroller");
            fieldScroller.setAccessible(true);
            /* allow to use the accessor */
            scroller = new FixedSpeedScroller(getContext(),
                    new DecelerateInterpolator());
            fieldScroller.set(this, scroller);
        } catch (Exception e) {
            /* no action */
        }
    }

    @Override
    protected final void onPageScrolled(final int position, final float offset,
                                        final int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // The pager decides whether to take over the gesture using the swapped coordinates.
        final boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The mapping is its own inverse, so a second call restores the original coordinates.
        // Without it, child views handling the same event would get swapped values.
        swapXY(event); // return touch coordinates to original reference frame
        // for any child views
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Here the event keeps its swapped coordinates after the call.
        return super.onTouchEvent(swapXY(event));
    }
}
