/*
 * Inflates the language screen layout and gathers its content container, frame, icon, list and
 * title views next to the root, which getRoot returns. The root is not attached to any parent, so
 * the caller places it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scheduleagenda.calendar.R;

/**
 * Holds the views of the language screen, whose root is a ConstraintLayout. contentContainer is a
 * separate, inner ConstraintLayout.
 */
public final class LanguageScreenBinding implements ViewBinding {

  public final ImageView iconView;

  public final FrameLayout frameContainer;

  public final ConstraintLayout contentContainer;

  public final ConstraintLayout root;

  public final RecyclerView recyclerList;

  public final TextView titleText;

  public LanguageScreenBinding(ConstraintLayout root, ConstraintLayout contentContainer,
      FrameLayout frameContainer, ImageView iconView, RecyclerView recyclerList, TextView titleText) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.frameContainer = frameContainer;
    this.iconView = iconView;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }

  public static LanguageScreenBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, inflate returns the layout's top view
    // unattached; that view must be a ConstraintLayout or the cast throws.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_language, null, false);
    // Each findViewById result takes its type from the matching constructor parameter, so a view
    // of a mismatched class throws ClassCastException, while an id absent from the layout gives
    // null, which is stored as is.
    return new LanguageScreenBinding(root, root.findViewById(R.id.contentContainer), root.findViewById(R.id.frameContainer),
        root.findViewById(R.id.ivSelect), root.findViewById(R.id.recyclerList), root.findViewById(R.id.titleText));
  }

  @Override
  public View getRoot() {
    return root;
  }


}
