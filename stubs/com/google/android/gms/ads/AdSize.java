// Stand-in for Google Mobile Ads' AdSize (obfuscated name): width and height in dp.
package u7;

public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
