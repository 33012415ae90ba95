/*
 * Inflates the onboarding layout and collects its button, dots indicator, frame, progress bar and
 * ViewPager2 into one holder; getRoot returns the inflated ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.scheduleagenda.calendar.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton nextButton;

  public final DotsIndicator dotsIndicator;

  public final ProgressBar progressBar;

  public final FrameLayout frameContainer;

  public final ViewPager2 pager;

  public OnboardingBinding(ConstraintLayout root, MaterialButton nextButton,
      DotsIndicator dotsIndicator, FrameLayout frameContainer, ProgressBar progressBar, ViewPager2 pager) {
    this.root = root;
    this.nextButton = nextButton;
    this.dotsIndicator = dotsIndicator;
    this.frameContainer = frameContainer;
    this.progressBar = progressBar;
    this.pager = pager;
  }

  public static OnboardingBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached, so the caller places the root
    // view.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_onboarding, null, false);
    // Arguments are positional and follow the constructor's order, so frameContainer takes
    // R.id.flAdView and pager takes R.id.viewPager. Each result's type is inferred from its
    // parameter, and an absent id stores null.
    return new OnboardingBinding(root, root.findViewById(R.id.btnNext), root.findViewById(R.id.dotsIndicator),
        root.findViewById(R.id.flAdView), root.findViewById(R.id.progressBar), root.findViewById(R.id.viewPager));
  }

  @Override
  public View getRoot() {
    return root;
  }

}
