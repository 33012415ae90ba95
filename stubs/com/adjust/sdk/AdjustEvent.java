// Stand-in for Adjust's AdjustEvent: an event token with optional revenue and order id.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;
    private String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /**
     * Revenue and currency are kept as given, unchecked; the Adjust SDK logs and drops invalid
     * ones.
     */
    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEventToken() { return eventToken; }

    public Double getRevenue() { return revenue; }

    public String getCurrency() { return currency; }

    public String getOrderId() { return orderId; }

    @Override
    public String toString() {
        return "AdjustEvent(" + eventToken + ", revenue=" + revenue + " " + currency + ", orderId=" + orderId + ")";
    }
}
