// Stand-in for the dots indicator's ViewPager listener: hands page scrolls to the helper.
package pagers;

import androidx.viewpager.widget.ViewPager;

import dots.DotsPageHelper;

public class PageListener implements ViewPager.OnPageChangeListener {
    public final DotsPageHelper helper;

    public PageListener(int kind, DotsPageHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        helper.onPageScrolled(offset, position);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
