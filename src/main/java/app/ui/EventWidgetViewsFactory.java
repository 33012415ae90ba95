/*
 * RemoteViews factory for a widget collection that reports no items, so the list stays empty; the
 * lifecycle callbacks do nothing and no data is loaded.
 */
package app.ui;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.scheduleagenda.calendar.R;

public final class EventWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory
{
    public final Context context;

    public EventWidgetViewsFactory(Context context)
    {
        this.context = context;
    }

    @Override
    public final void onCreate()
    {

    }

    @Override
    public final void onDataSetChanged()
    {

    }

    @Override
    public final void onDestroy()
    {

    }

    @Override
    public final int getCount()
    {
        return 0;
    }

    @Override
    public final RemoteViews getViewAt(int position)
    {
        // Returns a fresh day-section layout with nothing filled in; with getCount at 0 the host
        // has no position to request.
        return new RemoteViews(context.getPackageName(), R.layout.event_list_section_day_widget);
    }

    @Override
    public final RemoteViews getLoadingView()
    {
        // Null tells the widget host to use its default loading view.
        return null;
    }

    @Override
    public final int getViewTypeCount()
    {
        return 1;
    }

    @Override
    public final boolean hasStableIds()
    {
        return true;
    }

    @Override
    public final long getItemId(int position)
    {
        return 0;
    }
}
