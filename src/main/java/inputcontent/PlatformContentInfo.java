package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content from an input method, held in the platform's InputContentInfo (API 25 and later).
 */
public final class PlatformContentInfo {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so this cannot be built below it.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
