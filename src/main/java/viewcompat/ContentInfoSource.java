package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Content passed into a view: the clip, its flags, the wrapped platform object and its source.
 */
public interface ContentInfoSource {
    ClipData getAttribute();

    int describeContents();

    /**
     * The platform ContentInfo class exists only from API level 31.
     */
    ContentInfo getType();

    int getSource();
}
