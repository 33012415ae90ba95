package content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content committed by an input method: its URI, description and fallback link.
 */
public interface InputContent {
    Uri getUri();

    ClipDescription getClipDescription();

    Uri getFallbackUri();

    Object getNullResult();
}
