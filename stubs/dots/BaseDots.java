// Stand-in for the dots indicator view: one dot view per page in the container N, the current one larger.
package dots;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BaseDots extends FrameLayout {
    public final ArrayList dots = new ArrayList();
    public final ViewGroup N;
    public DotsPager pagerBinding;
    public float dotsSize = 16;
    public int selected;

    public BaseDots(Context context) {
        super(context);
        N = new LinearLayout(context);
        addView(N);
    }

    public void addDots(int count) {
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            N.addView(dot, new LinearLayout.LayoutParams((int) dotsSize, (int) dotsSize));
            dots.add(dot);
        }
    }

    public void refreshDots() {
        for (int i = 0; i < dots.size(); i++) {
            setDotSize((View) dots.get(i), (int) (i == selected ? dotsSize * 2 : dotsSize));
        }
    }

    public static void setDotSize(View dot, int size) {
        ViewGroup.LayoutParams params = dot.getLayoutParams();
        params.width = size;
        dot.setLayoutParams(params);
    }
}
