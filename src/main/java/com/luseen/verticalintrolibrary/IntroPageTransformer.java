/*
 * Animates intro pages as they move. ViewPager calls transformPage for each page with its offset
 * from the current page, and that offset sets the page's translation and the alpha and translation
 * of its text, title and image. Pages more than one page away are hidden.
 */
package com.luseen.verticalintrolibrary;

import android.support.v4.view.ViewPager;
import android.view.View;

final class IntroPageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(final View view, final float position) {

        View text = view.findViewById(ResourceIds.Id.text);
        View title = view.findViewById(ResourceIds.Id.title);
        View image = view.findViewById(ResourceIds.Id.image);

        // Position is measured in pages from the current one: 0 is centred, -1 is one page before
        // and 1 is one page after.
        if (position < -1) { // page is not visible
            view.setAlpha(0);//hide

        } else if (position <= 1) { // [-1, 1]

            // In this range the text, image and title fade to alpha 0 at position ±0.5, halfway
            // through the move. The image moves 1.2 times its own height per unit of position, so
            // it leaves ahead of the rest of the page.
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            view.setAlpha(1);
            // Cancels the pager's horizontal layout offset so that, with the vertical translation
            // below, the page slides vertically; at position 0.5 a 1080 px wide page is shifted
            // back 540 px.
            view.setTranslationX(pageWidth * -position);

            //fly out slowly
            view.setTranslationY(pageHeight * position);

            //fade text
            text.setAlpha(1 - Math.abs(position * 2));

            //fade image
            image.setAlpha(1 - Math.abs(position * 2));

            //fade title
            title.setAlpha(1 - Math.abs(position * 2));

            //fly out quickly
            image.setTranslationY(image.getHeight() * position * 1.2f);

        } else { // page is not visible
            view.setAlpha(0);//hide
        }
    }
}
