/*
 * Robolectric tests for VerticalViewPager. They lay out a three-page adapter that inflates
 * intro_page, then check the transformer's translation and alpha effects, that the pager scrolls
 * with a FixedSpeedScroller, and that an upward swipe turns the page. Each page is tagged with its
 * position so a test can find it again through findViewWithTag.
 */
package com.luseen.verticalintrolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.online.bhartipay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VerticalViewPagerTest {

    private VerticalViewPager pager;

    @Before
    public void layOutThreeIntroPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new VerticalViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough to match them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = activity.getLayoutInflater().inflate(R.layout.intro_page, container, false);
                // The tag is a boxed Integer, and page(int) boxes its argument the same way, so
                // findViewWithTag's equals check finds this view.
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // Runs the pending main-looper work, including layout, so the pages exist and the pager
        // has a size before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View page(int position) {
        return pager.findViewWithTag(position);
    }

    @Test
    public void transformerFadesThePageContentAndMovesThePageByPosition() {
        // At rest page 1 sits at position 1. The test expects it pushed down one pager height, and
        // shifted left one width to undo the horizontal offset ViewPager lays page 1 out at.
        View second = page(1);
        assertEquals(pager.getHeight(), second.getTranslationY(), 0.01f);
        assertEquals(-pager.getWidth(), second.getTranslationX(), 0.01f);

        pager.beginFakeDrag();
        // fakeDragBy drives the pager's horizontal scroll, so the offset is a quarter of the
        // width. That puts page 0 at position -0.25, which the test expects to show as a
        // quarter-height lift. The 0.5 tolerance absorbs pixel rounding of the drag.
        pager.fakeDragBy(-pager.getWidth() / 4f);
        View first = page(0);
        assertEquals(1f, first.getAlpha(), 0.01f);
        assertEquals(-pager.getHeight() / 4f, first.getTranslationY(), 0.5f);
        // The page view stays opaque while its title, text and image children are expected at half
        // alpha.
        for (int id : new int[]{ResourceIds.Id.title, ResourceIds.Id.text, ResourceIds.Id.image}) {
            assertEquals(0.5f, first.findViewById(id).getAlpha(), 0.01f);
        }
    }

    @Test
    public void pagerScrollsWithTheFixedSpeedScroller() {
        // Reads ViewPager's private field by name; reflection fails if that field is absent under
        // this name.
        assertTrue(ReflectionHelpers.getField(pager, "mScroller") instanceof FixedSpeedScroller);
    }

    @Test
    public void verticalDragMovesToTheNextPage() {
        float x = pager.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        // All x values are equal. The touch goes down at 90% of the height, moves up in eight 10%
        // steps 10 ms apart, and lifts at 10%. Only vertical handling can turn this into a page
        // change.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, pager.getHeight() * 0.9f, 0));
        for (int step = 1; step <= 8; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    x, pager.getHeight() * (0.9f - step * 0.1f), 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, x, pager.getHeight() * 0.1f, 0));

        assertEquals(1, pager.getCurrentItem());
    }
}
