/*
 * Compares two events by asking the delegate first and returning its answer whenever it is
 * non-zero. On a tie it passes the events' sort keys to b_2.s: primarySortKey of both when
 * descending is true, secondarySortKey of both otherwise.
 */
package app.ui;

import fxc.dev.app.models.Event;

import java.util.Comparator;

import v1.EventOrderComparator;

public final class EventComparator implements Comparator
{
    public final Comparator delegate;
    public final boolean           descending;
    public final int               mode;

    public EventComparator(EventOrderComparator delegate, boolean descending, int mode)
    {
        this.mode = mode;
        this.delegate = delegate;
        this.descending = descending;
    }

    @Override
    public final int compare(Object o1, Object o2)
    {
        // Both arguments must be Event objects, since the tie-break casts them.
        int result = delegate.compare(o1, o2);

        if (result != 0) return result;

        // All three branches compute the same expression, so mode does not change the result.
        switch (mode)
        {
            case 0:
                result = com.google.android.play.core.appupdate.b_2.s((descending ? ((Event) o1).primarySortKey : ((Event) o1).secondarySortKey), (descending ? ((Event) o2).primarySortKey : ((Event) o2).secondarySortKey));
                break;

            case 1:
                result = com.google.android.play.core.appupdate.b_2.s((descending ? ((Event) o1).primarySortKey : ((Event) o1).secondarySortKey), (descending ? ((Event) o2).primarySortKey : ((Event) o2).secondarySortKey));
                break;

            default:
                result = com.google.android.play.core.appupdate.b_2.s((descending ? ((Event) o1).primarySortKey : ((Event) o1).secondarySortKey), (descending ? ((Event) o2).primarySortKey : ((Event) o2).secondarySortKey));
                break;
        }

        return result;
    }
}
