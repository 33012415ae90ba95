/*
 * Turns an inflated event row into a holder of its typed child views. bind looks up the color bar,
 * description, task image, time, title and a content row by id in a fixed order, and the first one
 * that is absent ends the search with a NullPointerException naming that id's resource. The row's
 * top view is cast to ConstraintLayout and kept twice, as root and as container, and getRoot
 * returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.scheduleagenda.calendar.R;

public final class EventItemBinding implements ViewBinding {
  public final ImageView colorBar;

  public final TextView descriptionText;

  public final ConstraintLayout container;

  public final ConstraintLayout root;

  public final ImageView taskImage;

  public final TextView timeText;

  public final TextView titleText;

  public EventItemBinding(ConstraintLayout root, ImageView colorBar, TextView descriptionText,
      ConstraintLayout container, ImageView taskImage, TextView timeText, TextView titleText) {
    this.root = root;
    this.colorBar = colorBar;
    this.descriptionText = descriptionText;
    this.container = container;
    this.taskImage = taskImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }


  public static EventItemBinding bind(View rootView) {

    // id is reassigned before each lookup and left alone after a hit, so at the throw it holds the
    // first id not found. For example, with the color bar and description present but no
    // event_item_task_image, the message names the task image resource.
    int id = R.id.event_item_color_bar;
    ImageView colorBar = ViewBindings.findChildViewById(rootView, id);
    if (colorBar != null) {
      id = R.id.event_item_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText != null) {
        // This cast runs only after the first two lookups succeed, so a top view of another class
        // fails here with a ClassCastException instead of the missing-view message.
        ConstraintLayout container = (ConstraintLayout) rootView;
        id = R.id.event_item_task_image;
        ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
        if (taskImage != null) {
          id = R.id.event_item_time;
          TextView timeText = ViewBindings.findChildViewById(rootView, id);
          if (timeText != null) {
            id = R.id.event_item_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
              // the content row is only checked for presence, it is not kept
              id = R.id.llContent;
              LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
              if (llContent != null) {
                return new EventItemBinding(container, colorBar, descriptionText, container,
                    taskImage, timeText, titleText);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

    @Override
    public View getRoot () {
        return root;
    }
}
