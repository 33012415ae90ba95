// Stand-in for the patternlockview library's view: the dots drawn so far, and h() to clear them.
package com.andrognito.patternlockview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {
    public final ArrayList<Integer> pattern = new ArrayList<>();

    public PatternLockView(Context context) {
        super(context);
    }

    public void h() {
        pattern.clear();
        invalidate();
    }
}
