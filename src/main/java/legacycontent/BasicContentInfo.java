package legacycontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content from an input method on devices before API 25: the three values held as given.
 */
public final class BasicContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public BasicContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
