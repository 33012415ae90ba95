// Stands in for Firebase's library-version extractor type.
package app.cache;

public interface VersionSource {
}
