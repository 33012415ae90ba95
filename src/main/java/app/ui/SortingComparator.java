/*
 * Returns the delegate's answer when it is non-zero and otherwise breaks ties by mode. Modes 0 to
 * 2 test the attendees' e-mail prefix, name or e-mail against the String key, ignoring case. Any
 * other mode uses key as a Comparator on the objects' c fields.
 */
package app.ui;

import contacts.Attendee;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class SortingComparator implements Comparator
{
    public final Comparator delegate;
    public final Object key;
    public final int       mode;

    public SortingComparator(final Comparator delegate, final Object key, final int mode)
    {
        this.mode = mode;
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public final int compare(Object o1, Object o2)
    {
        int result = delegate.compare(o1, o2);

        if (result != 0) return result;

        switch (mode)
        {
            case 0:
                // The two test results go to b_2.s with o2's first and o1's second, the reverse of
                // the order the comparator was called with.
                result = com.google.android.play.core.appupdate.b_2.s(StringsKt.startsWith(((Attendee) o2).email, (String) this.key, true), StringsKt.startsWith(((Attendee) o1).email, (String) this.key, true));
                break;

            case 1:
                result = com.google.android.play.core.appupdate.b_2.s(StringsKt.contains(((Attendee) o2).name, (String) this.key, true), StringsKt.contains(((Attendee) o1).name, (String) this.key, true));
                break;

            case 2:
                result = com.google.android.play.core.appupdate.b_2.s(StringsKt.contains(((Attendee) o2).email, (String) this.key, true), StringsKt.contains(((Attendee) o1).email, (String) this.key, true));
                break;

            default:
                // Here key must be a Comparator and the items b_2 objects, while modes 0 to 2 need
                // a String key, or the cast throws.
                result = ((Comparator) this.key).compare(((androidx.compose.ui.semantics.b_2) o1).c, ((androidx.compose.ui.semantics.b_2) o2).c);
                break;
        }

        return result;
    }
}
