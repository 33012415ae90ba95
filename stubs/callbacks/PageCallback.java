// Stand-in for the dots indicator's ViewPager2 callback: hands page scrolls to the helper.
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import dots.DotsPageHelper;

public class PageCallback extends ViewPager2.OnPageChangeCallback {
    public final DotsPageHelper helper;

    public PageCallback(int kind, DotsPageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        helper.onPageScrolled(offset, position);
    }
}
