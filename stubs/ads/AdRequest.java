// Stand-in for Google Mobile Ads' AdRequest as the app-open loader takes it; request is the built u7.e_2.
package ads;

import u7.e_2;

public final class AdRequest {
    public final e_2 request;

    public AdRequest(e_2 request) {
        this.request = request;
    }
}
