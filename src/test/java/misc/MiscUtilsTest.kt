/*
 * Robolectric tests that fix the observable behavior of the helpers on MiscUtils, one area per
 * test. The areas are view clicks and bitmap capture, value conversions, the parcel field layout,
 * styled attribute lookup, database file permissions and schema checks, and stream copying. They
 * also cover a JSON-driven mapping from preferences to a Bundle, binary patch application, channel
 * construction, JSON output, animator timing, main-looper callbacks and default color creation.
 * Several tests read raw output back field by field, so they pin down the exact byte layout the
 * helpers write, not only the values.
 */
package misc

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.text.style.ResolvedTextDirection
import org.robolectric.RuntimeEnvironment
import com.google.android.play.core.assetpacks.d_2
import com.google.android.play.core.internal.zzck
import com.google.firebase.messaging.v
import jsonwriter.JsonSink
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import measurement.MeasurementLogger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import patching.PatchOutput
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * The plain Application class is configured, so no app-specific startup code runs before these
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiscUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun clickActionRunsOnClick() {
        val view = View(context)
        var clicked: Any? = null
        // The action receives the clicked view, so comparing it by identity shows the listener was
        // attached to this view and was given it.
        view.setClickAction { clicked = it }
        view.performClick()
        assertSame(view, clicked)
    }

    /**
     * Native graphics mode makes Robolectric render real pixels; without it the pixel read below
     * would not reflect the drawn background.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bitmapOfLaidOutView() {
        val view = FrameLayout(context)
        view.setBackgroundColor(Color.RED)
        // Measuring and laying out at exactly 20 by 10 gives the view its size, which the bitmap's
        // width and height must match; (10, 5) is the center pixel.
        view.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 20, 10)
        val bitmap = MiscUtils.createBitmapFromView(view)
        assertEquals(20, bitmap.width)
        assertEquals(10, bitmap.height)
        assertEquals(Color.RED, bitmap.getPixel(10, 5))
    }

    @Test
    fun conversions() = with(MiscUtils) {
        // Only the string "true" and the boolean true count, so "yes" is false and this is not a
        // general truthy check.
        assertTrue("true".isTrue())
        assertTrue(true.isTrue())
        assertFalse("yes".isTrue())
        assertEquals(42, "42".toInt())
        // A Long boxed as Any still converts, so toInt accepts boxed numbers as well as strings.
        assertEquals(7, (7L as Any).toInt())
        // 3,000,000,000 exceeds Int.MAX_VALUE (2,147,483,647), so it saturates to the limit
        // instead of wrapping; the negative case clamps to Int.MIN_VALUE and in-range values pass
        // unchanged.
        assertEquals(Int.MAX_VALUE, 3_000_000_000L.toIntClamped())
        assertEquals(Int.MIN_VALUE, (-3_000_000_000L).toIntClamped())
        assertEquals(5, 5L.toIntClamped())
    }

    @Test
    fun safeParcelFieldsReadBack() {
        val parcel = Parcel.obtain()
        // Each write puts a header int of (payload size shl 16) or field id before its payload;
        // the reads below check header and payload for each field in write order.
        MiscUtils.writeBoolean(parcel, 2, true)
        MiscUtils.writeLongField(parcel, 3, 1L shl 40)
        MiscUtils.writeString(parcel, 4, "hi")
        MiscUtils.writeString(parcel, 5, null)
        MiscUtils.writeIntField(parcel, 6, -9)
        parcel.setDataPosition(0)
        // Field 2 has a 4-byte payload holding the boolean as the int 1.
        assertEquals(4 shl 16 or 2, parcel.readInt())
        assertEquals(1, parcel.readInt())
        assertEquals(8 shl 16 or 3, parcel.readInt())
        assertEquals(1L shl 40, parcel.readLong())
        // Strings use the long header form, with all high 16 bits set (-65536 is 0xFFFF0000),
        // followed by a separate size int that must equal the bytes readString consumes.
        assertEquals(-65536 or 4, parcel.readInt())
        val size = parcel.readInt()
        val start = parcel.dataPosition()
        assertEquals("hi", parcel.readString())
        assertEquals(size, parcel.dataPosition() - start)
        // The null string for field 5 wrote nothing at all, so the next header already belongs to
        // field 6.
        assertEquals(4 shl 16 or 6, parcel.readInt())
        assertEquals(-9, parcel.readInt())
        // No bytes remain after field 6's payload.
        assertEquals(0, parcel.dataAvail())
        // Resetting the data size empties the parcel, so the array's header is read from offset 0.
        parcel.setDataSize(0)
        MiscUtils.writeParcelableArray(parcel, 7, arrayOf(android.graphics.Point(1, 2), null), 0)
        parcel.setDataPosition(0)
        assertEquals(-65536 or 7, parcel.readInt())
        // The size int counts everything after the header and itself, hence dataSize minus 8.
        assertEquals(parcel.dataSize() - 8, parcel.readInt())
        // Element count 2, then the Point preceded by its byte length 8 (two ints), then 0
        // standing for the null element.
        assertEquals(2, parcel.readInt())
        assertEquals(8, parcel.readInt())
        assertEquals(android.graphics.Point(1, 2), android.graphics.Point().apply { readFromParcel(parcel) })
        assertEquals(0, parcel.readInt())
        parcel.recycle()
    }

    @Test
    fun resourcesFromStyledAttributes() {
        val attrs = org.robolectric.Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textColor, "@android:color/primary_text_dark")
            .addAttribute(android.R.attr.src, "@android:drawable/ic_delete").build()
        val ids = intArrayOf(android.R.attr.textColor, android.R.attr.src)
        val array = context.obtainStyledAttributes(attrs, ids)
        assertNotNull(MiscUtils.getColorStateListFromAttr(context, array, 0))
        assertNotNull(MiscUtils.getDrawableFromAttr(context, array, 1))
        val tint = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attrs, ids)
        assertNotNull(MiscUtils.getColorStateListCompat(context, tint, 0))
    }

    @Test
    fun databaseFileOwnerOnly() {
        val file = File.createTempFile("hub", ".db")
        // The file is made world-readable first, so the later rw------- result shows the helper
        // removed group and other access rather than finding it already absent.
        file.setReadable(true, false)
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        MiscUtils.restrictDatabaseFilePermissions(MeasurementLogger(), db)
        assertEquals("rw-------", java.nio.file.attribute.PosixFilePermissions.toString(java.nio.file.Files.getPosixFilePermissions(file.toPath())))
        db.close()
    }

    private class Tracked(bytes: ByteArray) : ByteArrayInputStream(bytes) {
        var closed = false
        override fun close() { closed = true }
    }

    @Test
    fun copyStreamCountsAndCloses() {
        val data = ByteArray(3000) { it.toByte() }
        val input = Tracked(data)
        var outClosed = false
        val out = object : ByteArrayOutputStream() { override fun close() { outClosed = true } }
        // With false the helper returns the number of bytes copied and leaves both streams open.
        assertEquals(3000L, MiscUtils.copyStream(input, out, false))
        assertArrayEquals(data, out.toByteArray())
        assertFalse(input.closed || outClosed)
        // The input is already drained, so the second copy returns 0, and true makes it close both
        // streams even then.
        assertEquals(0L, MiscUtils.copyStream(input, out, true))
        assertTrue(input.closed && outClosed)
    }

    @Test
    fun bundleFromPrefsByJson() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("name", "Ann").putInt("n", 3).commit()
        context.getSharedPreferences("file", 0).edit().putBoolean("flag", true).commit()
        // Each entry names a preference, a bundle key and a type code, where 0 reads a string, 1
        // an int and 2 a boolean. A preference written as file/key is read from that named
        // preferences file instead of the default one.
        val json = """[{"sk":"name","bk":"b_name","type":0},{"sk":"n","bk":"b_n","type":1},
            {"sk":"file/flag","bk":"b_flag","type":2},{"sk":"name","bk":"wrong","type":1},{"sk":"a/b/c","bk":"x","type":0}]"""
        val bundle = MiscUtils.readBundleFromJson(context, json)
        assertEquals("Ann", bundle.getString("b_name"))
        assertEquals(3, bundle.getInt("b_n"))
        assertTrue(bundle.getBoolean("b_flag"))
        // Only three keys arrive: reading the string name as an int is skipped, and so is the key
        // with two slashes.
        assertEquals(3, bundle.size())
        // Empty and malformed JSON both return the shared Bundle.EMPTY instance itself, not a new
        // empty bundle.
        assertSame(Bundle.EMPTY, MiscUtils.readBundleFromJson(context, ""))
        assertSame(Bundle.EMPTY, MiscUtils.readBundleFromJson(context, "{not json"))
    }

    @Test
    fun verifyTableColumnsCreatesAddsAndRejects() {
        // A null path gives an in-memory database, so table t does not exist yet.
        val db = SQLiteDatabase.create(null)
        val logger = MeasurementLogger()
        // The table is created from the given SQL, then column c, missing from it, is added by the
        // paired ALTER statement; the insert succeeds only if c now exists.
        MiscUtils.verifyTableColumns(logger, db, "t", "CREATE TABLE t (a INTEGER, b TEXT)", "a,b", arrayOf("c", "ALTER TABLE t ADD COLUMN c INTEGER"))
        db.execSQL("INSERT INTO t (a, b, c) VALUES (1, 'x', 3)")
        try {
            // Column d is required, absent and has no ALTER pair, so the check throws with the
            // column named in the message.
            MiscUtils.verifyTableColumns(logger, db, "t", "CREATE TABLE t (a INTEGER)", "a,d", null)
            fail()
        } catch (e: SQLiteException) {
            assertTrue(e.message!!.contains("missing required column: d"))
        }
    }

    /**
     * Builds a patch stream of the 4-byte magic, a version byte of 4, then the commands written by
     * body.
     */
    private fun patch(magic: Int, body: DataOutputStream.() -> Unit): InputStream {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).apply { writeInt(magic); write(4); body(); flush() }
        return ByteArrayInputStream(bytes.toByteArray())
    }

    @Test
    fun applyPatchCopiesDataAndSource() {
        val file = File.createTempFile("src", ".bin").apply { writeBytes("0123456789".toByteArray()) }
        val out = ByteArrayOutputStream()
        // Command 3 inserts the next 3 literal bytes, "abc". Command 249 copies from the source
        // file at a 2-byte offset of 4 for a 1-byte length of 3, giving "456". Command 0 ends the
        // patch.
        val gdiff = patch(-771763713) {
            write(3); write("abc".toByteArray())
            write(249); writeShort(4); write(3)
            write(0)
        }
        MiscUtils.applyPatch(d_2(file), gdiff, PatchOutput(out), 100)
        assertEquals("abc456", out.toString())
        try {
            // A different magic is rejected, and the message shows it in hex.
            MiscUtils.applyPatch(d_2(file), patch(0x12345678) { write(0) }, PatchOutput(ByteArrayOutputStream()), 100)
            fail()
        } catch (e: zzck) {
            assertEquals("Unexpected magic=12345678", e.message)
        }
    }

    @Test
    fun smallChecks() {
        // Characters alternate, starting with the first string: a, b, c, d, e.
        assertEquals("abcde", MiscUtils.interleave("ace", "bd"))
        assertTrue(MiscUtils.equalsNullSafe(null, null))
        assertFalse(MiscUtils.equalsNullSafe(null, "a"))
        assertTrue(MiscUtils.equalsNullSafe("a", "a"))
        // A to-index equal to the size is allowed, while one past it throws.
        MiscUtils.checkToIndex(3, 3)
        try { MiscUtils.checkToIndex(4, 3); fail() } catch (e: IndexOutOfBoundsException) {}
        assertEquals(6, MiscUtils.fromCode(5))
        assertEquals(1, MiscUtils.fromCode(9))
        // Reads two bytes starting at offset 1, low byte first, so 0x34 then 0x12 form 0x1234.
        assertEquals(0x1234, MiscUtils.readShortLE(1, byteArrayOf(0, 0x34, 0x12)))
        // Both flags are false in the default test environment.
        assertFalse(MiscUtils.isPerfLogcatEnabled(context))
        assertFalse(MiscUtils.isLargeFontScale(context))
        try { MiscUtils.requireOwner(androidx.compose.ui.node.g_2()); fail() } catch (e: IllegalStateException) {}
        // Latin letters resolve to left-to-right at offset 1, while the three right-to-left
        // letters in the next case resolve to Rtl.
        val ltr = androidx.compose.ui.text.e_2(androidx.compose.ui.text.e_2.Input("abc"))
        assertEquals(ResolvedTextDirection.Ltr, MiscUtils.getParagraphDirectionAt(ltr, 1))
        val rtl = androidx.compose.ui.text.e_2(androidx.compose.ui.text.e_2.Input("\u05d0\u05d1\u05d2"))
        assertEquals(ResolvedTextDirection.Rtl, MiscUtils.getParagraphDirectionAt(rtl, 1))
    }

    @Test
    fun channelsByCapacity() {
        // Capacity -1 with SUSPEND gives a conflated channel: the second send replaces the first,
        // so one receive gets 2 and the next finds nothing.
        val conflated = MiscUtils.createChannel(-1, BufferOverflow.SUSPEND, 0)
        conflated.trySend(1); conflated.trySend(2)
        assertEquals(2, conflated.tryReceive().getOrNull())
        assertTrue(conflated.tryReceive().isFailure)
        // Capacity 2 buffers two elements, and with no receiver the third send fails instead of
        // suspending.
        val buffered = MiscUtils.createChannel(2, BufferOverflow.SUSPEND, 0)
        assertTrue(buffered.trySend(1).isSuccess && buffered.trySend(2).isSuccess)
        assertTrue(buffered.trySend(3).isFailure)
        // With 3 as the last argument, the channel accepts no element without a waiting receiver,
        // even though capacity is 5 and the policy is DROP_OLDEST.
        val rendezvous = MiscUtils.createChannel(5, BufferOverflow.DROP_OLDEST, 3)
        assertTrue(rendezvous.trySend(1).isFailure)
        // A conflated capacity combined with a policy other than SUSPEND is rejected.
        try { MiscUtils.createChannel(-1, BufferOverflow.DROP_LATEST, 0); fail() } catch (e: IllegalArgumentException) {}
    }

    @Test
    fun jsonWrittenToSink() {
        @Suppress("UNCHECKED_CAST")
        val strategy = serial.SerializationStrategyHolder(ListSerializer(String.serializer()) as SerializationStrategy<Any?>)
        val out = StringBuilder()
        // Each chunk the writer emits is appended to out, so the builder ends up holding the full
        // output.
        MiscUtils.writeJsonValue(json.JsonFormat(Json), JsonSink { out.append(it) }, strategy, listOf("a", "b"))
        assertEquals("[\"a\",\"b\"]", out.toString())
        out.clear()
        // The same strategy with pretty printing adds newlines and four-space indentation.
        MiscUtils.writeJsonValue(json.JsonFormat(Json { prettyPrint = true }), JsonSink { out.append(it) }, strategy, listOf("a"))
        assertEquals("[\n    \"a\"\n]", out.toString())
    }

    @Test
    fun animatorSetLastsLongest() {
        val set = AnimatorSet()
        val list = arrayListOf<android.animation.Animator>(
            ValueAnimator.ofInt(0, 1).apply { startDelay = 100; duration = 200 },
            ValueAnimator.ofInt(0, 1).apply { duration = 500 })
        // The first animator ends at 300 ms (100 delay plus 200) and the second at 500, so the set
        // lasts 500 ms. The helper also adds one animator to the passed list, leaving 3.
        MiscUtils.playTogetherWithDuration(set, list)
        assertEquals(500L, set.totalDuration)
        assertEquals(3, list.size)
    }

    @Test
    fun callbacksPostedToMainLooper() {
        val got = ArrayList<Any>()
        // An anonymous subclass supplies the abstract callbacks, and only the two under test
        // record what they receive.
        val utils = object : MiscUtils() {
            override fun onErrorCode(code: Int) { got.add(code) }
            override fun onTypefaceLoaded(typeface: Typeface) { got.add(typeface) }
            override fun onFailure(error: Throwable) {}
            override fun onLoaded(repo: androidx.emoji2.text.MetadataRepo) {}
            override suspend fun handleRequest(request: requests.RequestData): Any = Unit
            override fun onMessageReceived(message: v) {}
        }
        utils.postIntCallback(5)
        utils.postTypefaceCallback(Typeface.DEFAULT)
        // Both posts go through the main looper, so nothing has run before it is idled.
        assertTrue(got.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs the callbacks in posting order.
        assertEquals(listOf<Any>(5, Typeface.DEFAULT), got)
    }

    @Test
    fun defaultColorsFromFlags() {
        val composer = androidx.compose.runtime.d_2()
        // With flag 0 the second color lands at index 0, the first at index 2, and index 4 stays
        // 0.
        val plain = MiscUtils.createDefaultColors(1L shl 32, 2L shl 32, composer, 0)
        assertEquals(2L shl 32, plain.colors[0])
        assertEquals(1L shl 32, plain.colors[2])
        assertEquals(0L, plain.colors[4])
        // Flag 8 fills index 4 even though both given colors are 0, and the top byte of that
        // packed value is 0x61.
        val themed = MiscUtils.createDefaultColors(0L, 0L, composer, 8)
        assertEquals(0x61, (themed.colors[4] ushr 56).toInt())
        // Every group the helper opened on the composer was closed again.
        assertTrue(composer.openGroups.isEmpty())
    }
}
