// Stands in for emoji2's background loader callback: hands the outcome on, then stops the loading executor.
package app.tasks;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

import misc.MiscUtils;

public final class FontLoadListener extends EmojiCompat.MetadataRepoLoaderCallback {
    private final MiscUtils onResult;
    private final ThreadPoolExecutor executor;

    public FontLoadListener(MiscUtils onResult, ThreadPoolExecutor executor) {
        this.onResult = onResult;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo repo) {
        try {
            onResult.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            onResult.onFailure(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
