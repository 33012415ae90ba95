/*
 * Autocomplete adapter for attendees whose count, items and rows come from filteredAttendees, not
 * from the list handed to ArrayAdapter, so it shows nothing until that list is filled. getFilter
 * hands a new AttendeeFilter this adapter on each call. getView reuses a row only when its tag
 * matches whether the attendee has a name, then fills the texts and passes an avatar bitmap built
 * from the name or e-mail to the attendee's loadAvatar.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;

import base.BaseActivity;

import avatars.AvatarBitmapFactory;

import app.binding.ListItemBinding;

import com.scheduleagenda.calendar.R;

import contacts.Attendee;

import filters.AttendeeFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttendeeAutocompleteAdapter extends ArrayAdapter
{
    public final BaseActivity            activity;
    public final ArrayList       attendees;
    public final ArrayList filteredAttendees = new ArrayList();

    public AttendeeAutocompleteAdapter(
            BaseActivity  activity,
            ArrayList attendees
    )
    {
        super(activity, 0, attendees);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(attendees, "attendees");

        this.activity  = activity;
        this.attendees = attendees;
    }

    @Override
    public final int getCount()
    {
        return filteredAttendees.size();
    }

    @Override
    public final Filter getFilter()
    {
        return new AttendeeFilter(this);
    }

    @Override
    public final Object getItem(int position)
    {
        // Indexes filteredAttendees, so position must be below getCount or get throws
        // IndexOutOfBoundsException.
        Object object = filteredAttendees.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        return (Attendee) object;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object object = filteredAttendees.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        Attendee attendee = (Attendee) object;
        final boolean hasName = (attendee.name.length() > 0);

        // The tag holds the Boolean hasName from the row's last bind; a recycled row built for the
        // other case is dropped and a fresh one inflated, so named and unnamed rows never share a
        // view.
        if (convertView == null || !Intrinsics.areEqual(convertView.getTag(), hasName))
        {
            convertView = ListItemBinding
                    .bindAutocompleteItem(activity.getLayoutInflater().inflate(R.layout.item_autocomplete_title_subtitle, parent, false))
                    .root;
        }

        // Avatar text: the name, else the e-mail, else a fallback letter
        final String name = ((attendee.name.length() > 0) ? attendee.name : ((attendee.email.length() > 0) ? attendee.email : "A"));
        final Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final BitmapDrawable d  = new BitmapDrawable(activity.getResources(), new AvatarBitmapFactory(context).create(name));
        // Records the case this row was bound for, which the reuse check above reads the next time
        // the row is recycled.
        convertView.setTag(hasName);

        // Bind view
        ListItemBinding binding = ListItemBinding.bindAutocompleteItem(convertView);
        // Example: name "" and e-mail "a@b" give hasName false, the e-mail in both text views and
        // "a@b" as the avatar text; with both empty the avatar text is "A".
        binding.primaryText.setText(hasName ? attendee.name : attendee.email);
        binding.secondaryText.setText(attendee.email);
        com.google.android.play.core.appupdate.b_2.i(binding.secondaryText, hasName);

        final Context ctx       = getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
        final ImageView imgView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imgView, "itemAutocompleteImage");
        attendee.loadAvatar(ctx, imgView, d);

        return convertView;
    }
}
