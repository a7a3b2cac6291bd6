// Stand-in for MagicIndicator (not served by the Maven registry), written from this app's callers.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Unlike the library, selects the current page at once.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
