// Stands in for Firebase's delegating scheduled future (obfuscated): completes once, with a result or a failure.
package executors;

import java.util.concurrent.CompletableFuture;

import futures.CompletionSink;

public final class CompletionTask extends CompletableFuture<Object> implements CompletionSink {
    @Override
    public void fail(Exception failure) {
        completeExceptionally(failure);
    }
}
