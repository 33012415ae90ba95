// Stands in for emoji2's font-request metadata loader: fetches the emoji font from its provider on
// the executor set under its lock, and hands the metadata to the callback.
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.Executor;

public final class FontMetadataLoader implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final Context context;
    private final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        Executor loadExecutor;
        synchronized (lock) {
            loadExecutor = executor;
        }
        // A null executor throws here, where emoji2 makes its own background executor.
        loadExecutor.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                FontsContractCompat.FontInfo[] fonts = result.getFonts();
                // A non-zero font result code fails at once; emoji2 may retry under a set retry
                // policy.
                if (result.getStatusCode() != 0 || fonts.length == 0 || fonts[0].getResultCode() != 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, Typeface.NORMAL);
                callback.onLoaded(MetadataRepo.create(typeface, TypefaceCompatUtil.mmap(context, null, fonts[0].getUri())));
            } catch (Throwable th) {
                callback.onFailed(th);
            }
        });
    }
}
