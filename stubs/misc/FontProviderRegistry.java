// Stand-in for the UMP consent SDK's static executor provider: supplies the background executor.
// Also emoji2's default config lookup: create(context) finds the system's emoji font provider.
package misc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tasks.FontMetadataLoader;
import consent.ui.Supplier;
import consent.ui.Threads;

public final class FontProviderRegistry {
    public static final Supplier defaultOptions = () -> Threads.backgroundExecutor;

    /** A config that loads the emoji font of the system's provider, or null when the device has none. */
    public static EmojiConfig create(Context context) throws Exception {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo resolved : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = resolved.providerInfo;
            if (provider == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> signatures = new ArrayList<>();
            for (Signature signature : context.getPackageManager().getPackageInfo(provider.packageName, 64).signatures) {
                signatures.add(signature.toByteArray());
            }
            FontRequest request = new FontRequest(provider.authority, provider.packageName,
                    "emojicompat-emoji-font", Collections.singletonList(signatures));
            return new EmojiConfig(new FontMetadataLoader(context, request));
        }
        return null;
    }

    public static final class EmojiConfig {
        public final EmojiCompat.MetadataRepoLoader metadataLoader;

        EmojiConfig(EmojiCompat.MetadataRepoLoader metadataLoader) {
            this.metadataLoader = metadataLoader;
        }
    }
}
