// Stand-in for Google Mobile Ads' AdError of a full-screen ad that could not be shown.
package ads;

public final class AdShowError {
    public final int code;
    public final String message;

    public AdShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
