/*
 * Runnable that delivers its boolean flag to one of seven targets, chosen by kind, after casting
 * payload to the type that kind expects; a payload of the wrong type throws ClassCastException.
 * Kinds 0 and 1 relay connectivity changes to Glide listeners. Kind 2 passes the flag with an
 * AdSession's client identifier and settings. Kinds 3 and 4 hand it to objects from
 * com.google.android.gms.internal.ads. Kind 5 calls update on a held service. Any other kind sets
 * a MeasurementService's default data-collection value.
 */
package requestmanager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import misc.FlagEvent;

import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.ServiceHolder;

import com.google.android.gms.internal.ads.ae0;
import com.google.android.gms.internal.ads.c70;
import com.google.android.gms.internal.ads.cf1;
import com.google.android.gms.internal.ads.gf1;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.th1;
import com.google.android.gms.internal.ads.zs0;

import java.util.Map;

import ads.AdSession;

import requests.ConnectivityRelay;

import util.Utils;

public final class DispatchTask implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object payload;

    public DispatchTask(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (kind) {
            // Stores the new state and notifies the tracker's listener only on a change. For
            // example, a stored true with flag false notifies false, while a stored true with flag
            // true does nothing.
            case 0:
                ConnectivityRelay relay = (ConnectivityRelay) payload;
                relay.getClass();
                Utils.assertMainThread();
                com.bumptech.glide.FrameworkConnectivityMonitor glideTracker = relay.tracker;
                boolean wasConnected = glideTracker.isConnected;
                glideTracker.isConnected = flag;
                if (wasConnected != flag) {
                    glideTracker.listener.onConnectivityChanged(flag);
                    return;
                }
                return;
            // Forwards without comparing, since ConnectivityTask posts this kind only after it has
            // seen a change.
            case 1:
                ((ReceiverConnectivityMonitor) payload).listener.onConnectivityChanged(flag);
                return;
            case 2:
                AdSession session = (AdSession) payload;
                session.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String identifier = session.clientInfo.zza;
                    Context context = session.context;
                    // Uses the application context, or falls back to the given context when that
                    // is null.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = context;
                    }
                    o7_2.i(applicationContext, identifier, flag, session.settings).m();
                    return;
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    session.errorReporter.report(2027, elapsed, e);
                    return;
                }
            case 3:
                c70 ad = (c70) payload;
                View view = ad.t.c();
                Map viewMap = ad.t.m();
                Map otherViewMap = ad.t.o();
                ImageView.ScaleType scaleType = ad.p();
                ad.k.f(null, view, viewMap, otherViewMap, flag, scaleType, 0);
                return;
            case 4:
                ae0 listener = (ae0) payload;
                listener.getClass();
                int ignored = zs0.a;
                gf1 player = ((cf1) ((th1) listener.c)).a;
                // Acts only when the flag differs from the stored one, so posting the same flag
                // again has no effect.
                if (player.M != flag) {
                    player.M = flag;
                    player.k.enqueue(23, new FlagEvent(flag, 5));
                    player.k.flush();
                    return;
                }
                return;
            case 5:
                ((ServiceHolder) payload).service.update();
                return;
            default:
                MeasurementService service = (MeasurementService) payload;
                boolean wasEnabled = service.host.isEnabled();
                // A null default counts as false here, so setting false over null also takes the
                // already-set log path.
                boolean previousDefault = service.host.dataCollectionDefault != null && service.host.dataCollectionDefault.booleanValue();
                Boolean valueOf = Boolean.valueOf(flag);
                service.host.dataCollectionDefault = valueOf;
                if (previousDefault == flag) {
                    MeasurementHost.checkInitialized(service.host.logger);
                    service.host.logger.debug.logValue("Default data collection state already set to", valueOf);
                }
                if (service.host.isEnabled() != wasEnabled) {
                    // The warning is skipped only when the enabled state changed and now matches
                    // the new default. For example, with wasEnabled false and flag true, becoming
                    // enabled refreshes quietly, while staying disabled warns and then refreshes.
                    if (service.host.isEnabled() == (service.host.dataCollectionDefault != null && service.host.dataCollectionDefault.booleanValue())) {
                        service.refresh();
                        return;
                    }
                }
                MeasurementHost.checkInitialized(service.host.logger);
                service.host.logger.warning.logPair(valueOf, Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
                // Both paths end in refresh; only the warning differs.
                service.refresh();
                return;
        }
    }
}
