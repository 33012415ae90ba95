// Stand-in for Adjust's AdjustAdRevenue: ad revenue from one source and network.
package com.adjust.sdk;

public class AdjustAdRevenue {
    private final String source;
    private Double revenue;
    private String currency;
    private String adRevenueNetwork;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String adRevenueNetwork) {
        this.adRevenueNetwork = adRevenueNetwork;
    }

    public String getSource() { return source; }

    public Double getRevenue() { return revenue; }

    public String getCurrency() { return currency; }

    public String getAdRevenueNetwork() { return adRevenueNetwork; }
}
