// Stands in for Firebase's library-version extractor from a context; kind selects what it reads.
package extractors;

import app.cache.VersionSource;

public class ContextVersionSource implements VersionSource {
    public final int kind;

    public ContextVersionSource(int kind) {
        this.kind = kind;
    }
}
