/*
 * Tests three uses of ObjectAdapter, each chosen by its constructor: building a typeface from a
 * font family, reading header bytes from a stream, and completing a coroutine deferred from a
 * purchase callback. Each test builds its own adapter and checks only returned values or side
 * effects.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResult;
import header.EndOfFileException;
import com.scheduleagenda.calendar.R;

import java.io.ByteArrayInputStream;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObjectAdapterTest {
    @Test
    public void fontFamilyLoadsTheBestWeightAndItalicMatchAndCachesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        int id = R.drawable.ic_checked;
        // The three files differ only in weight and italic. Asking for BOLD_ITALIC should pick the
        // 700-weight italic entry.
        FontFamilyFilesResourceEntry family = new FontFamilyFilesResourceEntry(new FontFileResourceEntry[] {
                new FontFileResourceEntry("regular", 400, false, null, 0, id),
                new FontFileResourceEntry("bold", 700, false, null, 0, id),
                new FontFileResourceEntry("bold_italic", 700, true, null, 0, id)});

        Typeface typeface = new ObjectAdapter(0).createFromFontFamily(app, family, res, Typeface.BOLD_ITALIC);

        assertNotNull(typeface);
        // Looking up the bold_italic file's key returns the very typeface built, while the plain
        // bold file has nothing stored, so only the best match was loaded.
        assertSame(typeface, e3.h_2.b.get(e3.h_2.b(res, id, "bold_italic", 0, Typeface.BOLD_ITALIC)));
        assertNull(e3.h_2.b.get(e3.h_2.b(res, id, "bold", 0, Typeface.BOLD_ITALIC)));
        // A family with no files gives null instead of a typeface.
        assertNull(new ObjectAdapter(0).createFromFontFamily(app,
                new FontFamilyFilesResourceEntry(new FontFileResourceEntry[0]), res, 0));
    }

    @Test
    public void headerReadsReadWhatAPngAndAJpegHold() throws Exception {
        // Sixteen bytes. The expected reads below step through them from the front.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        ObjectAdapter reader = new ObjectAdapter(0, new ByteArrayInputStream(png));
        assertEquals(0x8950, reader.c());
        assertEquals('N', reader.a());
        assertEquals(6, reader.skip(6));
        byte[] chunk = new byte[8];
        // By this point only the array's last seven bytes remain, so the count is 7 and chunk's
        // eighth slot keeps its initial 0.
        assertEquals(7, reader.g(8, chunk));
        assertArrayEquals(new byte[] {0, 0, 13, 'I', 'H', 'D', 'R', 0}, chunk);
        // skip reports how many bytes it actually passed, so at the end of the stream it returns 0
        // instead of failing.
        assertEquals(0, reader.skip(4));
        try {
            // A read past the end must throw EndOfFileException.
            reader.g(1, chunk);
            fail();
        } catch (EndOfFileException expected) {
        }

        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F'};
        reader = new ObjectAdapter(0, new ByteArrayInputStream(jpeg));
        assertEquals(0xFFD8, reader.c());
        assertEquals(0xFF, reader.a());
        assertEquals(0xE0, reader.a());
        assertEquals(16, reader.c());
        // Four bytes remain after the 16. Skipping 2 passes two, and asking for 5 can pass only
        // the last two.
        assertEquals(2, reader.skip(2));
        assertEquals(2, reader.skip(5));
        try {
            reader.a();
            fail();
        } catch (EndOfFileException expected) {
        }
    }

    @Test
    public void consumeCompletesWithTheConsumeResult() {
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        BillingResult billingResult = new BillingResult(0, "");

        // A response code of 0 and the token go in. The deferred must then hold a ConsumeResult
        // carrying both.
        new ObjectAdapter(0, deferred).onPurchaseResult(billingResult, "token");

        ConsumeResult result = (ConsumeResult) deferred.getCompleted();
        assertSame(billingResult, result.getBillingResult());
        assertEquals("token", result.getPurchaseToken());
    }
}
