/*
 * Robolectric test that pins exact values from small utilities. It covers the random provider's
 * source and bounds, the thread factory's name and daemon flag, two fixed constants, and the
 * ComposeHelpers string, hash, float, packed-offset and preference helpers, each with one worked
 * input.
 */
package app.internals;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;

import app.build.AndroidVersion;
import app.ui.util.ComposeHelpers;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import random.impl.ThreadLocalRandomProvider;
import theme.ThemeAttributes;
import threads.NamedThreadFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternalsValuesTest {
    @Test
    public void helpersGiveTheRightValues() {
        ThreadLocalRandomProvider random = new ThreadLocalRandomProvider();
        assertSame(ThreadLocalRandom.current(), random.randomSource());
        // Twenty draws from nextInt(3, 6) must each be 3, 4 or 5: the lower bound is inclusive and
        // the upper one exclusive.
        for (int i = 0; i < 20; i++) {
            int value = random.nextInt(3, 6);
            assertTrue(value >= 3 && value < 6);
        }

        // The factory gives the thread the fixed name, with no number added, and takes the daemon
        // flag from its second argument.
        Thread named = new NamedThreadFactory("perf-worker", true).newThread(() -> { });
        assertEquals("perf-worker", named.getName());
        assertTrue(named.isDaemon());
        assertFalse(new NamedThreadFactory("worker", false).newThread(() -> { }).isDaemon());

        // The SDK version constant is pinned to 35, and the theme attribute array must match the
        // RecyclerView styleable array element by element.
        assertEquals(Integer.valueOf(35), AndroidVersion.sdkVersion);
        assertArrayEquals(androidx.recyclerview.R.styleable.RecyclerView, ThemeAttributes.attrs);

        assertEquals("ab", ComposeHelpers.concatTwo("a", "b"));
        assertEquals("abc", ComposeHelpers.concatThree("a", "b", "c"));
        assertEquals("xab", ComposeHelpers.appendAndBuild(new StringBuilder("x"), "a", "b"));
        StringBuilder four = new StringBuilder();
        ComposeHelpers.appendAll(four, "a", "b", "c", "d");
        assertEquals("abcd", four.toString());
        // The float's string form and then the char are appended after the existing text: "x",
        // 1.5f and ')' give "x1.5)".
        assertEquals("x1.5)", ComposeHelpers.appendFloatChar(new StringBuilder("x"), 1.5f, ')'));
        StringBuilder offset = new StringBuilder();
        // Packs x = 1f into the high 32 bits and y = 2.5f into the low 32 bits; the mask keeps the
        // low int from sign-extending over the high half.
        long packed = ((long) Float.floatToIntBits(1f) << 32) | (Float.floatToIntBits(2.5f) & 0xFFFFFFFFL);
        // The helper unpacks the two floats and writes them as Offset(x, y), followed by the
        // separator.
        ComposeHelpers.appendFormattedLong(packed, offset, ", ");
        assertEquals("Offset(1.0, 2.5), ", offset.toString());
        // Worked case: with 1f, 7 and 31 the result is (7 + floatToIntBits(1f)) * 31, so the
        // float's raw bits are added to the seed and then multiplied.
        assertEquals((7 + Float.floatToIntBits(1f)) * 31, ComposeHelpers.hashFloat(1f, 7, 31));
        // Because raw bits are hashed, 0f and -0f compare equal as floats but give different
        // hashes.
        assertNotEquals(ComposeHelpers.hashFloat(0f, 7, 31), ComposeHelpers.hashFloat(-0f, 7, 31));
        assertEquals(11f, ComposeHelpers.scaleAndOffset(5f, 1f, 2f, 3f), 0f);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        ComposeHelpers.putIntPreference(prefs, "count", 4);
        assertEquals(4, prefs.getInt("count", 0));
    }
}
