/*
 * Sends analytics to the Adjust SDK. Building an instance configures and starts the SDK for the
 * application and registers AdjustActivityCallbacks, so every tracking call on the instance comes
 * after that setup. Ad revenue, plain events and purchases are then each turned into Adjust
 * revenue or event objects and passed on. One purchase yields two events: a fixed-token event that
 * carries the revenue, then one whose token depends on the product type.
 */
package app.analytics;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import events.AdRevenueInfo;
import events.PurchaseInfo;

import registry.Registry;

import tracking.AnalyticsTracker;

public final class AdjustAdTracker implements AnalyticsTracker {
    public final EventRegistry registry;

    public AdjustAdTracker(Application application) {
        Registry registry = Registry.INSTANCE;
        Intrinsics.checkNotNullParameter(application, "application");
        this.registry = registry;
        // The environment is production, and the application serves as the context.
        AdjustConfig adjustConfig = new AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", "production");
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);
        // This registration is what passes each activity's pause and resume to the SDK.
        application.registerActivityLifecycleCallbacks(new AdjustActivityCallbacks());
    }

    @Override
    public final void trackAdRevenue(AdRevenueInfo adRevenueInfo) {
        // The revenue is tagged with the fixed source admob_sdk and carries the amount, currency
        // and network taken from the info object.
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(adRevenueInfo.revenue, adRevenueInfo.currency);
        adjustAdRevenue.setAdRevenueNetwork(adRevenueInfo.network);
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    @Override
    public final void trackEvent(String str) {
        Adjust.trackEvent(new AdjustEvent(str));
    }

    @Override
    public final void trackPurchase(PurchaseInfo purchaseInfo) {
        String str;
        this.registry.getClass();
        // This first event carries the purchase's revenue, currency and order id, and it is sent
        // before the type is examined.
        AdjustEvent adjustEvent = new AdjustEvent("wlgaoo");
        adjustEvent.setRevenue(purchaseInfo.revenue, purchaseInfo.currency);
        adjustEvent.setOrderId(purchaseInfo.orderId);
        Adjust.trackEvent(adjustEvent);
        // A second event token is chosen by the purchase type
        int ordinal = purchaseInfo.productType.ordinal();
        // Ordinals 0 to 3 each map to their own token. Any other ordinal throws
        // NoWhenBranchMatchedException after the revenue event has already been sent, so a new
        // product type needs a new branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = "4wrvhq";
                } else {
                    str = "fvkz85";
                }
            } else {
                str = "pe4gtj";
            }
        } else {
            str = "lnu0rs";
        }
        Adjust.trackEvent(new AdjustEvent(str));
    }
}
