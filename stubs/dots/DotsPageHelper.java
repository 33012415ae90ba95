// Stand-in for the dots indicator's page-change helper: the page scrolled to becomes the selected dot.
package dots;

public class DotsPageHelper {
    public final BaseDots indicator;

    public DotsPageHelper(BaseDots indicator) {
        this.indicator = indicator;
    }

    public void onPageScrolled(float offset, int position) {
        indicator.selected = offset < 0.5f ? position : position + 1;
        indicator.refreshDots();
    }
}
