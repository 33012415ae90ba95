// Stand-in for Google Mobile Ads' AdRequest as the app-open loader takes it; request is the built com.google.android.gms.ads.AdRequest.
package ads;

public final class AdRequest {
    public final com.google.android.gms.ads.AdRequest request;

    public AdRequest(com.google.android.gms.ads.AdRequest request) {
        this.request = request;
    }
}
