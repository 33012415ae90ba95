// Stand-in for the dots indicator's pager binding: kind 0 a ViewPager, any other a ViewPager2, and the page listener attached to it.
package dots;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class PagerBinding implements DotsPager {
    public final int kind;
    public final ViewGroup pager;
    public Object listener;

    public PagerBinding(int kind, ViewGroup pager) {
        this.kind = kind;
        this.pager = pager;
    }

    public int getCount() {
        return kind == 0 ? ((ViewPager) pager).getAdapter().getCount() : ((ViewPager2) pager).getAdapter().getItemCount();
    }

    public int getCurrentItem() {
        return kind == 0 ? ((ViewPager) pager).getCurrentItem() : ((ViewPager2) pager).getCurrentItem();
    }
}
