/*
 * Fills one event-type row from the type and owner captured at construction. It writes the type's
 * label into the title view and paints the color image with the type's color. The activity's
 * background color is passed as the second color argument to applyFillColor.
 */
package app.ui.listeners;

import android.widget.ImageView;

import app.binding.EventTypeItemBinding;

import com.simplemobiletools.commons.extensions.ActivityExtensions;

import fxc.dev.app.dialogs.EventTypeItemOwner;
import fxc.dev.app.models.EventType;

import kotlin.jvm.internal.Intrinsics;

import views.ImageViewExtensions;

public final class EventTypeBindRunnable implements Runnable {
    public final EventType eventType;
    public final EventTypeItemBinding binding;
    public final EventTypeItemOwner owner;

    public EventTypeBindRunnable(EventTypeItemBinding eventTypeItemBinding, EventType eventType, EventTypeItemOwner eventTypeItemOwner) {
        this.binding = eventTypeItemBinding;
        this.eventType = eventType;
        this.owner = eventTypeItemOwner;
    }

    @Override
    public final void run() {
        EventTypeItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        EventTypeItemOwner typeItemOwner = this.owner;
        Intrinsics.checkNotNullParameter(typeItemOwner, "this$0");
        EventType eventType = this.eventType;
        // A null eventType throws here, before either view is changed.
        Intrinsics.checkNotNull(eventType);
        String label = eventType.getLabel();
        binding.eventTypeTitle.setText(label);
        ImageView imageView = binding.importEventTypeColor;
        Intrinsics.checkNotNullExpressionValue(imageView, "importEventTypeColor");
        ImageViewExtensions.applyFillColor(imageView, eventType.color, ActivityExtensions.getBackgroundColor(typeItemOwner.activity));
    }
}
