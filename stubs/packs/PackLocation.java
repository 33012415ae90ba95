// Stand-in for Play Core's pack location: a pack's folder and its assets folder.
package packs;

public class PackLocation {
    public final String path;
    public final String assetsPath;

    public PackLocation(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
