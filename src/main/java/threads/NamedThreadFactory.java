/*
 * Creates threads that all carry the one name and daemon setting given at construction; each call
 * returns a new, unstarted thread.
 */
package threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(final String name, final boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String threadName = this.name;
        Intrinsics.checkNotNullParameter(threadName, "$name");
        Thread thread = new Thread(r, threadName);
        // Daemon threads do not keep the JVM running once all other threads end.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
