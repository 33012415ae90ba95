/*
 * A test double standing in for both tracking and premium. Each logged event name and each ad
 * revenue record is appended to a public list in call order, so tests can assert on them.
 * Purchases are ignored. Premium is a plain field that starts false; tests set it directly or
 * through updatePremiumState.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

import events.AdRevenueInfo;
import fxc.dev.common.premium.PremiumManager;
import tracking.TrackingManager;
import trackingmodel.PurchaseInfo;

/** Recording tracking manager and a settable premium state for the ads tests. */
public final class FakeAds implements TrackingManager, PremiumManager {
    public final List<String> events = new ArrayList<>();
    public final List<AdRevenueInfo> revenues = new ArrayList<>();
    public boolean premium;

    @Override public void logEvent(String event) { events.add(event); }
    @Override public void trackPurchase(PurchaseInfo purchase) { }
    @Override public void trackAdRevenue(AdRevenueInfo adRevenue) { revenues.add(adRevenue); }
    @Override public boolean isPremium() { return premium; }
    @Override public void updatePremiumState(boolean isPremium) { premium = isPremium; }
}
