/*
 * Runs one task through DispatchExecutor in three modes and checks where each runs: mode 0 on
 * another thread, mode 1 on the main looper thread once it is idled, and mode 3 inline on the
 * caller.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchExecutorTest {
    @Test
    public void modeChoosesANewThreadTheMainThreadOrTheCaller() throws Exception {
        AtomicReference<Thread> ran = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new DispatchExecutor(0).execute(() -> {
            ran.set(Thread.currentThread());
            done.countDown();
        });
        // The latch waits for the other thread. A false result after five seconds fails the test
        // instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ran.get());

        ran.set(null);
        new DispatchExecutor(1).execute(() -> ran.set(Thread.currentThread()));
        // Robolectric holds posted main-looper work until the looper is idled, so nothing has run
        // yet.
        assertNull(ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ran.get());

        StringBuilder inline = new StringBuilder();
        new DispatchExecutor(3).execute(() -> inline.append("ran"));
        assertEquals("ran", inline.toString());
    }
}
