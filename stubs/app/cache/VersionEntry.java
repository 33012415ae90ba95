// Stands in for Firebase's library version: a name and its value.
package app.cache;

public class VersionEntry {
    public final String name;
    public final String value;

    public VersionEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
