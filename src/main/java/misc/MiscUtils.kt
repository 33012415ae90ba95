/*
 * Holds helpers that have little to do with each other. The abstract class lets subclasses receive
 * error codes and typefaces on the main thread, and declares other callbacks for them to fill in.
 * The companion writes Parcel fields as a header int followed by a payload. For variable-length
 * fields, beginParcelHeader and endParcelHeader bracket the payload so its byte size is patched in
 * afterwards. Other helpers apply a binary patch opcode by opcode, check and extend SQLite tables,
 * build coroutine channels, copy stored preferences into a Bundle and resolve colors and drawables
 * from attributes. The cached perfLogcatEnabled flag is the only shared mutable state.
 */
package misc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import app.coroutines.DispatchedTask
import androidx.compose.ui.text.style.ResolvedTextDirection
import channels.ChannelCapacity
import channels.OverflowChannel
import click.ClickDispatcher
import colors.ControlColors
import com.google.common.base.Splitter
import com.google.android.play.core.internal.zzck
import composition.ComposerRef
import graphics.ColorOps
import holders.TaggedValue
import json.JsonFormat
import jsonwriter.IndentingTokenWriter
import jsonwriter.JsonSink
import jsonwriter.StreamingEncoder
import jsonwriter.TokenWriter
import logging.Log2
import measurement.MeasurementLogger
import nodes.NodeOwner
import patching.PatchOutput
import performance.logging.PerfLogger
import requests.RequestData
import scaling.ScaleValue
import serial.SerializationStrategyHolder
import slicing.SourceSlice
import tasks.UndispatchedResume
import tokens.ColorTokens
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern
import kotlinx.coroutines.channels.BufferOverflow
import jsonwriter.WriteMode
import kotlin.coroutines.Continuation
import wg.DispatchedContinuation
import org.json.JSONArray
import org.json.JSONException

/**
 * Subclasses supply the abstract callbacks; the two post helpers run them on the main thread.
 */
abstract class MiscUtils {
    /**
     * A new Handler bound to the main Looper is made on each call, so onErrorCode runs later on
     * the main thread whatever thread calls this, never inline in the caller.
     */
    fun postIntCallback(code: Int) {
        Handler(Looper.getMainLooper()).post { onErrorCode(code) }
    }

    abstract fun onErrorCode(code: Int)
    /**
     * Like postIntCallback, this hands onTypefaceLoaded to the main thread instead of running it
     * on the caller's thread.
     */
    fun postTypefaceCallback(typeface: Typeface) {
        Handler(Looper.getMainLooper()).post { onTypefaceLoaded(typeface) }
    }

    abstract fun onTypefaceLoaded(typeface: Typeface)

    abstract fun onFailure(error: Throwable)

    abstract fun onLoaded(repo: androidx.emoji2.text.MetadataRepo)

    abstract suspend fun handleRequest(request: RequestData): Any
    abstract fun onMessageReceived(message: com.google.firebase.messaging.v)

    companion object {
        // Writes a fixed-size field: a header int, then the value as the int 1 or 0.
        fun writeBoolean(dest: Parcel, p: Int, `val`: Boolean) {
            // 262144 is 4 shl 16, so the header keeps the field id in its low 16 bits and 4 in its
            // high 16 bits, matching the 4-byte int written next; for id 3 the header is 262147.
            val header = p or 262144
            dest.writeInt(header)
            dest.writeInt(if (`val`) 1 else 0)
        }

        fun writeIntField(parcel: Parcel, id: Int, value: Int) {
            val header = id or 262144
            parcel.writeInt(header)
            parcel.writeInt(value)
        }

        fun writeLongField(parcel: Parcel, id: Int, value: Long) {
            // 524288 is 8 shl 16, so the high half of the header is 8, the byte count of the long
            // written after it.
            val header = id or 524288
            parcel.writeInt(header)
            parcel.writeLong(value)
        }

        // Copies in 1024-byte reads until read returns -1 and returns the total byte count; an
        // empty input returns 0.
        fun copyStream(input: InputStream, output: OutputStream, close: Boolean): Long {
            var copied: Long = 0
            val buffer = ByteArray(1024)
            try {
                var n: Int
                while ((input.read(buffer, 0, 1024).also { n = it }) != -1) {
                    copied += n.toLong()
                    output.write(buffer, 0, n)
                }
            } finally {
                if (close) {
                    closeQuietly(input)
                    closeQuietly(output)
                }
            }
            return copied
        }

        // Swallows only IOException from close; a null argument is ignored, and other exceptions
        // still propagate.
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // do nothing as is close quietly
                }
            }
        }

        // Null means not yet read; isPerfLogcatEnabled fills it on the first successful lookup.
        var perfLogcatEnabled: Boolean? = null

        // Starts a variable-length field and must be paired with endParcelHeader. -65536 sets the
        // high 16 bits of the header, while the low half holds the field id. The 0 written next
        // reserves room for the size, and the returned position is just past that placeholder.
        fun beginParcelHeader(parcel: Parcel, p: Int): Int {
            val header = -65536 or p
            parcel.writeInt(header)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // Seeks back 4 bytes to the placeholder, writes the payload size and moves back to the end
        // so later writes continue after the field. With start 100 and end 124, it writes 24 at
        // position 96.
        fun endParcelHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        // Returns code + 1 for codes 0 through 5 and 1 for anything else; code 3 gives 4, while
        // code 7 or -1 gives 1.
        fun fromCode(code: Int): Int {
            val values = IntArray(6)
            values[0] = 1
            values[1] = 2
            values[2] = 3
            values[3] = 4
            values[4] = 5
            values[5] = 6

            for (index in 0 until 6) {
                val ordinal = values[index] - 1
                if (ordinal == code) {
                    return values[index]
                }
            }

            return 1
        }

        // Like the other nullable writers, a null value writes nothing at all, not even a header,
        // so the field is simply absent.
        fun writeBundle(parcel: Parcel, p: Int, bundle: Bundle?): Unit {
            if (bundle == null) {
                return
            }
            val start = beginParcelHeader(parcel, p)
            parcel.writeBundle(bundle)
            endParcelHeader(parcel, start)
        }

        // Reads an unsigned little-endian 16-bit value.
        fun readShortLE(offset: Int, bytes: ByteArray): Int {
            val low = 255 and bytes[offset].toInt()
            val high = 255 and bytes[offset + 1].toInt()
            // With bytes 0x34 then 0x12 at offset, low is 0x34 and high is 0x12, giving 0x1234
            // (4660); masking with 255 keeps negative bytes from sign-extending.
            return high shl 8 or low
        }

        // Picks a channel from the capacity constants of kotlinx.coroutines: -2 is the default
        // buffered size, -1 conflated, 0 rendezvous and Int.MAX_VALUE unlimited. Bit 1 of
        // defaultsMask forces capacity 0 and bit 2 forces SUSPEND, so defaultsMask 3 always yields
        // a rendezvous channel.
        fun createChannel(
            capacity: Int,
            onBufferOverflow: BufferOverflow,
            defaultsMask: Int,
        ): kotlinx.coroutines.channels.a_2<Any> {
            var actualCapacity = capacity
            var overflow = onBufferOverflow
            if ((defaultsMask and 1) != 0) {
                actualCapacity = 0
            }
            val suspend = BufferOverflow.SUSPEND
            if ((defaultsMask and 2) != 0) {
                overflow = suspend
            }
            return if (actualCapacity != -2) {
                if (actualCapacity != -1) {
                    when (actualCapacity) {
                        0 -> {
                            // A rendezvous channel that drops on overflow becomes a one-slot
                            // overflow channel, since a channel with no buffer has nothing to
                            // drop.
                            if (overflow == suspend) {
                                kotlinx.coroutines.channels.a_2(0, null)
                            } else {
                                OverflowChannel(1, overflow, null)
                            }
                        }

                        Int.MAX_VALUE -> {
                            kotlinx.coroutines.channels.a_2(Int.MAX_VALUE, null)
                        }

                        else -> {
                            if (overflow == suspend) {
                                kotlinx.coroutines.channels.a_2(actualCapacity, null)
                            } else {
                                OverflowChannel(actualCapacity, overflow, null)
                            }
                        }
                    }
                } else {
                    // Conflated means keeping only the latest element, so it maps to one slot with
                    // DROP_OLDEST; any overflow policy other than SUSPEND conflicts with that and
                    // is rejected.
                    if (overflow != suspend) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }

                    OverflowChannel(
                        1,
                        BufferOverflow.DROP_OLDEST,
                        null
                    )
                }
            } else if (overflow == suspend) {
                kotlinx.coroutines.channels.a_2(ChannelCapacity.defaultCapacity, null)
            } else {
                OverflowChannel(1, overflow, null)
            }
        }

        // Reads a JSON array of entries with a bundle key "bk", a preference key "sk" and a
        // "type". For each entry it copies the matching stored preference into the Bundle. Empty
        // or malformed JSON gives Bundle.EMPTY, and the parse error is logged.
        fun readBundleFromJson(paramContext: Context, string: String?): Bundle {
            val jSONArray: JSONArray?

            if (!TextUtils.isEmpty(string)) {
                jSONArray = try {
                    JSONArray(string)
                } catch (e: JSONException) {
                    Log2.logError("JSON parsing error", e)
                    null
                }
            } else {
                jSONArray = null
            }

            if (jSONArray == null) {
                return Bundle.EMPTY
            }
            val bundle = Bundle()
            for (b in 0 until jSONArray.length()) {
                val jSONObject = jSONArray.optJSONObject(b)
                val bundleKey = jSONObject.optString("bk")
                val sharedKey = jSONObject.optString("sk")
                val int1 = jSONObject.optInt("type", -1)
                // Maps JSON type 0, 1 and 2 to 1, 2 and 3; any other value, including the
                // missing-key default -1, becomes 0, and the entry is skipped below.
                val type = if (int1 != 0) if (int1 != 1) if (int1 != 2) 0 else 3 else 2 else 1

                if (TextUtils.isEmpty(bundleKey) || TextUtils.isEmpty(sharedKey) || type == 0) {
                    continue
                }
                // "key" reads the default SharedPreferences, while "file/key" reads the file named
                // before the slash. A key with three or more parts gives no value, so the entry is
                // skipped.
                val list = Splitter.on('/').splitToList(sharedKey)
                val obj: Any?
                if (list.size <= 2 && !list.isEmpty()) {
                    val sharedPreferences: SharedPreferences
                    val str3: String
                    if (list.size == 1) {
                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(paramContext)
                        str3 = list[0] as String
                    } else {
                        sharedPreferences = paramContext.getSharedPreferences(
                            list[0] as String,
                            0
                        )
                        str3 = list[1] as String
                    }
                    obj = sharedPreferences.all[str3]
                } else {
                    obj = null
                }

                if (obj == null) {
                    continue
                }
                // After subtracting 1, 0 accepts only a String, 1 accepts an Int, Long or Float,
                // and 2 accepts only a Boolean; a stored value of any other class is skipped
                // silently.
                val i2 = type - 1
                if (i2 != 0) {
                    if (i2 == 1) {
                        if (obj is Int) {
                            bundle.putInt(bundleKey, obj)
                        } else if (obj is Long) {
                            bundle.putLong(bundleKey, obj)
                        } else if (obj is Float) {
                            bundle.putFloat(bundleKey, obj)
                        }
                    } else if (obj is Boolean) {
                        bundle.putBoolean(bundleKey, obj)
                    }
                } else if (obj is String) {
                    bundle.putString(bundleKey, obj)
                }
            }
            return bundle
        }

        fun writeByteArray(parcel: Parcel, p: Int, bArr: ByteArray?): Unit {
            if (bArr == null) {
                return
            }
            val start = beginParcelHeader(parcel, p)
            parcel.writeByteArray(bArr)
            endParcelHeader(parcel, start)
        }

        // The flags in p3 go straight to writeToParcel, and the payload is bracketed so a reader
        // can skip it by its size.
        fun writeParcelable(parcel: Parcel, p: Int, parcelable: Parcelable?, p3: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginParcelHeader(parcel, p)
            parcelable.writeToParcel(parcel, p3)
            endParcelHeader(parcel, start)
        }

        // Writes the element count and then each element: a lone 0 for a null entry, or a
        // size-prefixed Parcelable through writeSizedParcelable.
        fun writeParcelableArray(parcel: Parcel, p: Int, parcelableArr: Array<out Parcelable?>?, i2: Int) {
            if (parcelableArr == null) {
                return
            }
            val start = beginParcelHeader(parcel, p)
            val length = parcelableArr.size
            parcel.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = parcelableArr[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, parcelable, i2)
                }
                i++
            }
            endParcelHeader(parcel, start)
        }

        // Works like writeParcelableArray but always passes 0 as the writeToParcel flags.
        fun writeParcelableList(parcel: Parcel, p: Int, list: List<Parcelable?>?): Unit {
            if (list == null) return
            val start = beginParcelHeader(parcel, p)
            val size = list.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val parcelable = list[i]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    writeSizedParcelable(parcel, parcelable, 0)
                }
            }
            endParcelHeader(parcel, start)
        }

        // Writes 1 as a placeholder and then the Parcelable. It then seeks back and overwrites the
        // placeholder with the payload's byte length, so a non-null element never reads as the 0
        // used for null entries. A 20-byte payload leaves 20 in that slot.
        fun writeSizedParcelable(parcel: Parcel, parcelable: Parcelable, i2: Int) {
            val dataPosition = parcel.dataPosition()
            parcel.writeInt(1)
            val dataPosition2 = parcel.dataPosition()
            parcelable.writeToParcel(parcel, i2)
            val dataPosition3 = parcel.dataPosition()
            parcel.setDataPosition(dataPosition)
            parcel.writeInt(dataPosition3 - dataPosition2)
            parcel.setDataPosition(dataPosition3)
        }

        fun writeString(parcel: Parcel, p: Int, `val`: String?): Unit {
            if (`val` == null) return

            val start = beginParcelHeader(parcel, p)
            parcel.writeString(`val`)
            endParcelHeader(parcel, start)
        }

        fun writeStringArray(parcel: Parcel, p: Int, `val`: Array<String>?) {
            if (`val` == null) {
                return
            }
            val start = beginParcelHeader(parcel, p)
            parcel.writeStringArray(`val`)
            endParcelHeader(parcel, start)
        }

        fun writeStringList(parcel: Parcel, p: Int, list: MutableList<String>?) {
            if (list == null) {
                return
            }
            val start = beginParcelHeader(parcel, p)
            parcel.writeStringList(list)
            endParcelHeader(parcel, start)
        }

        fun writeBinder(parcel: Parcel, p: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = beginParcelHeader(parcel, p)
            parcel.writeStrongBinder(binder)
            endParcelHeader(parcel, start)
        }

        // LIMIT 0 returns no rows, but the cursor still reports the table's column names. The
        // table name is appended into the SQL text as given.
        fun tableColumnNames(db: SQLiteDatabase, table: String): HashSet<String> {
            val columns = HashSet<String>()
            val queryBuilder = StringBuilder("SELECT * FROM ")
            queryBuilder.append(table)
            queryBuilder.append(" LIMIT 0")
            val cursor = db.rawQuery(queryBuilder.toString(), null)
            return try {
                Collections.addAll(columns, *cursor.columnNames)
                columns
            } finally {
                cursor.close()
            }
        }

        // Each step is checked and logged but never aborts. Clearing read and write for everyone
        // first, then granting them to the owner only, leaves the file owner-only; the reverse
        // order would let the clearing step undo the owner grant.
        fun restrictDatabaseFilePermissions(database: MeasurementLogger, sqliteDatabase: SQLiteDatabase) {
            val file = File(sqliteDatabase.path)
            if (!file.setReadable(false, false)) {
                database.warnLog.log("Failed to turn off database read permission")
            }
            if (!file.setWritable(false, false)) {
                database.warnLog.log("Failed to turn off database write permission")
            }
            if (!file.setReadable(true, true)) {
                database.warnLog.log("Failed to turn on database read permission for owner")
            }
            if (!file.setWritable(true, true)) {
                database.warnLog.log("Failed to turn on database write permission for owner")
            }
        }

        // Creates the table from createSql when SQLITE_MASTER has no row for it, then checks
        // columns. Every name in the comma-separated requiredCols must exist, or an
        // SQLiteException is thrown. extraCols is read in pairs of column name and the SQL that
        // adds it.
        fun verifyTableColumns(
            p3: MeasurementLogger, db: SQLiteDatabase,
            table: String, createSql: String,
            requiredCols: String, extraCols: Array<String>?,
        ) {
            var cursor: Cursor? = null
            var tableExists = false
            try {
                cursor = db.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(table), null, null, null)
                // If the lookup throws, tableExists stays false and createSql still runs.
                tableExists = cursor.moveToFirst()
            } catch (e: SQLiteException) {
                p3.warnLog.logWithArgs(table, e, "Error querying for table")
            } finally {
                cursor?.close()
            }

            if (!tableExists) {
                db.execSQL(createSql)
            }

            try {
                val cols = HashSet(tableColumnNames(db, table))
                // Removing each matched name from the set leaves only columns not listed anywhere,
                // which are logged as extra at the end.
                for (col in Pattern.compile(",").split(requiredCols)) {
                    if (!cols.remove(col)) {
                        throw SQLiteException("Table $table is missing required column: $col")
                    }
                }

                if (extraCols != null) {
                    var i = 0
                    while (i < extraCols.size) {
                        if (!cols.remove(extraCols[i])) {
                            // With extraCols ["flag", "ALTER TABLE t ADD COLUMN flag INTEGER"],
                            // the ALTER runs only when "flag" is absent. An odd-length array
                            // throws at i + 1.
                            db.execSQL(extraCols[i + 1])
                        }
                        i += 2
                    }
                }

                if (!cols.isEmpty()) {
                    p3.warnLog.logWithArgs(table, TextUtils.join(", ", cols), "Table has extra columns. table, columns")
                }
            } catch (e: SQLiteException) {
                p3.errorLog.logWithArg("Failed to verify columns on table that was just created", table)
                throw e
            }
        }

        // Applies a patch stream to build output from source. After the header checks, each opcode
        // byte is read and acted on. Zero ends the patch, values up to 246 copy that many literal
        // bytes from the patch, 247 and 248 copy a literal run whose length follows, and 249 to
        // 255 copy a range of source whose offset and length follow in varying widths.
        fun applyPatch(
            source: com.google.android.play.core.assetpacks.d_2,
            input: InputStream,
            output: PatchOutput,
            maxLength: Long,
        ) {
            val buffer = ByteArray(16384)
            val data = DataInputStream(BufferedInputStream(input, 4096))

            // The stream must start with this exact int and then version byte 4, otherwise zzck is
            // thrown before anything is written.
            val magic = data.readInt()
            if (magic != -771763713) {
                throw zzck("Unexpected magic=" + String.format("%x", magic))
            }

            val version = data.read()
            if (version != 4) {
                throw zzck("Unexpected version=$version")
            }

            var written = 0L

            while (true) {
                // remaining shrinks by each opcode's length, so no single copy can push the total
                // past maxLength; the copy helpers enforce it.
                val remaining = maxLength - written
                val opcode = try {
                    data.read().also {
                        // Running out of input before the 0 opcode means the patch is truncated;
                        // the catch below flushes what was written and rethrows.
                        if (it == -1) {
                            throw IOException("Patch file overrun")
                        }
                    }
                } catch (e: Throwable) {
                    output.flush()
                    throw e
                }

                if (opcode == 0) {
                    output.flush()
                    return
                }

                try {
                    // Opcodes 247..255 carry explicit lengths; smaller ones are literal copy lengths.
                    val length: Int = when (opcode) {
                        247 -> {
                            val count = data.readUnsignedShort()
                            copyFromPatchStream(buffer, data, output, count, remaining)
                            count
                        }

                        248 -> {
                            val count = data.readInt()
                            copyFromPatchStream(buffer, data, output, count, remaining)
                            count
                        }

                        249 -> {
                            // In opcodes 249 to 255 the offset is read first, then the length; 249
                            // uses a 16-bit offset and a one-byte length, so reading -1 means end
                            // of stream.
                            val offset = data.readUnsignedShort().toLong()
                            val count = data.read()
                            if (count == -1) {
                                throw IOException("Unexpected end of patch")
                            }
                            copyFromPatchSource(buffer, source, output, offset, count, remaining)
                            count
                        }

                        250 -> {
                            val offset = data.readUnsignedShort().toLong()
                            val count = data.readUnsignedShort()
                            copyFromPatchSource(buffer, source, output, offset, count, remaining)
                            count
                        }

                        251 -> {
                            val offset = data.readUnsignedShort().toLong()
                            val count = data.readInt()
                            copyFromPatchSource(buffer, source, output, offset, count, remaining)
                            count
                        }

                        252 -> {
                            val offset = data.readInt().toLong()
                            val count = data.read()
                            if (count == -1) {
                                throw IOException("Unexpected end of patch")
                            }
                            copyFromPatchSource(buffer, source, output, offset, count, remaining)
                            count
                        }

                        253 -> {
                            val offset = data.readInt().toLong()
                            val count = data.readUnsignedShort()
                            copyFromPatchSource(buffer, source, output, offset, count, remaining)
                            count
                        }

                        254 -> {
                            val offset = data.readInt().toLong()
                            val count = data.readInt()
                            copyFromPatchSource(buffer, source, output, offset, count, remaining)
                            count
                        }

                        255 -> {
                            // Only 255 carries a full 64-bit source offset; the other copy opcodes
                            // use 16- or 32-bit offsets.
                            val offset = data.readLong()
                            val count = data.readInt()
                            copyFromPatchSource(buffer, source, output, offset, count, remaining)
                            count
                        }

                        else -> {
                            // Any opcode from 1 to 246 is itself the literal length; opcode 10
                            // copies the next 10 patch bytes unchanged.
                            copyFromPatchStream(buffer, data, output, opcode, remaining)
                            opcode
                        }
                    }

                    written += length.toLong()
                } catch (e: Throwable) {
                    output.flush()
                    throw e
                }
            }
        }

        // The checks run in this order: a negative length, then a length above available, then
        // early end of input, each with its own message. A length of 0 passes and copies nothing.
        fun copyFromPatchStream(buffer: ByteArray, input: DataInputStream, output: PatchOutput, length: Int, available: Long) {
            if (length >= 0) {
                val requested = length.toLong()
                if (requested <= available) {
                    var remaining = length
                    while (remaining > 0) {
                        try {
                            // Chunks never exceed 16384, the size of the buffer that applyPatch
                            // allocates, so readFully cannot overflow it.
                            val chunk = Math.min(remaining, 16384)
                            input.readFully(buffer, 0, chunk)
                            output.write(buffer, 0, chunk)
                            remaining -= chunk
                        } catch (e: EOFException) {
                            throw IOException("patch underrun")
                        }
                    }

                    return
                }
            } else {
                throw IOException("copyLength negative")
            }

            throw IOException("Output length overrun")
        }

        // Copies length bytes starting at offset in source through a SourceSlice. It rejects a
        // negative length, a negative offset or a length above available before reading anything.
        fun copyFromPatchSource(
            buffer: ByteArray,
            source: com.google.android.play.core.assetpacks.d_2,
            output: PatchOutput,
            offset: Long,
            length: Int,
            available: Long,
        ) {
            if (length >= 0) {
                if (offset >= 0L) {
                    if (length.toLong() <= available) {
                        try {
                            val slice = SourceSlice(source, offset, length.toLong())
                            val stream = synchronized(slice) {
                                slice.openStream(0L, slice.end - slice.start)
                            }
                            var remaining: Int = length
                            while (remaining > 0) {
                                try {
                                    val chunk = Math.min(remaining, 16384)
                                    var filled = 0
                                    // A single read may return fewer bytes than asked, so this
                                    // loop fills the whole chunk first; -1 before then means the
                                    // source ends inside the requested range.
                                    while (filled < chunk) {
                                        val read = stream.read(buffer, filled, chunk - filled)
                                        if (read == -1) {
                                            throw IOException("truncated input stream")
                                        }
                                        filled += read
                                    }

                                    output.write(buffer, 0, chunk)
                                    remaining -= chunk
                                } catch (e: Throwable) {
                                    try {
                                        stream.close()
                                    } catch (ignored: Throwable) {
                                    }
                                    throw e
                                }
                            }
                            stream.close()
                            return
                        } catch (e: EOFException) {
                            throw IOException("patch underrun", e)
                        }
                    }
                    throw IOException("Output length overrun")
                }
                throw IOException("inputOffset negative")
            }
            throw IOException("copyLength negative")
        }

        // True when both are the same reference, including both null, or when s1 is non-null and
        // equals s2; a String never equals a non-String s2.
        fun equalsNullSafe(s1: String?, s2: Any?): Boolean {
            return s1 === s2 || (s1 != null && s1 == s2)
        }

        // Serializes value into writer, starting in object mode. The prettyPrint setting decides
        // whether the token writer adds indentation. The cache holds one empty slot for each
        // WriteMode.
        fun writeJsonValue(json: JsonFormat, writer: JsonSink, serializer: SerializationStrategyHolder, value: Any?) {
            val mode = WriteMode.OBJ
            val modeReuseCache = arrayOfNulls<StreamingEncoder>(WriteMode.values().size)

            val composer: TokenWriter = if (json.settings.prettyPrint) {
                IndentingTokenWriter(writer, json)
            } else {
                TokenWriter(writer)
            }
            StreamingEncoder(composer, json, mode, modeReuseCache).encodeValue(serializer, value)
        }

        // Adds a no-op ValueAnimator whose duration is the latest end time among the animators, so
        // the set lasts as long as its longest member. For (delay 100, duration 200) and (delay 0,
        // duration 250) that is 300. The caller's list is changed in place.
        fun playTogetherWithDuration(animatorSet: AnimatorSet, list: ArrayList<Animator>) {
            val size = list.size
            var l = 0L
            for (i in 0 until size) {
                val animator = list[i]
                l = Math.max(l, animator.startDelay + animator.duration)
            }
            val ofInt = ValueAnimator.ofInt(0, 0)
            ofInt.duration = l
            list.add(0, ofInt)
            animatorSet.playTogether(list)
        }

        // Prefers AppCompatResources when the attribute holds a resource id. Otherwise it falls
        // back to the TypedArray, for example for an inline color value; a missing attribute gives
        // null from the fallback.
        fun getColorStateListFromAttr(context: Context, typedArray: TypedArray, i: Int): ColorStateList? {
            var resourceId = 0
            var colorStateList: ColorStateList? = null
            if (typedArray.hasValue(i) && (typedArray.getResourceId(i, 0).also { resourceId = it }) != 0) {
                colorStateList = AppCompatResources.getColorStateList(context, resourceId)
            }
            return colorStateList ?: typedArray.getColorStateList(i)
        }

        // Resolves a Drawable the same way as getColorStateListFromAttr: resource id through
        // AppCompatResources first, the TypedArray value otherwise.
        fun getDrawableFromAttr(context: Context, typedArray: TypedArray, i: Int): Drawable? {
            var drawable: Drawable? = null
            var resourceId = 0
            if (typedArray.hasValue(i) && typedArray.getResourceId(i, 0).also { resourceId = it } != 0) {
                drawable = AppCompatResources.getDrawable(context, resourceId)
            }
            return drawable ?: typedArray.getDrawable(i)
        }

        // Same lookup as getColorStateListFromAttr, but reads the attribute from a TintTypedArray.
        fun getColorStateListCompat(context: Context, tintTypedArray: TintTypedArray, i: Int): ColorStateList? {
            var resourceId = 0
            var colorStateList: ColorStateList? = null
            if (tintTypedArray.hasValue(i) && (tintTypedArray.getResourceId(i, 0).also { resourceId = it }) != 0) {
                colorStateList = AppCompatResources.getColorStateList(context, resourceId)
            }
            return colorStateList ?: tintTypedArray.getColorStateList(i)
        }

        // Reads the "firebase_performance_logcat_enabled" manifest meta-data once and caches it. A
        // missing package or a null metaData bundle returns false without caching, so later calls
        // try again.
        fun isPerfLogcatEnabled(context: Context): Boolean {
            val flag = perfLogcatEnabled
            if (flag != null) return flag

            try {
                val applicationInfo = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val enabled = applicationInfo.metaData
                    .getBoolean("firebase_performance_logcat_enabled", false)
                perfLogcatEnabled = enabled
                return enabled
            } catch (exception: PackageManager.NameNotFoundException) {
                PerfLogger.getInstance().logWarning("No perf logcat meta data found " + exception.message)
                return false
            } catch (exception: NullPointerException) {
                PerfLogger.getInstance().logWarning("No perf logcat meta data found " + exception.message)
                return false
            }
        }

        fun isLargeFontScale(context: Context): Boolean {
            // A font scale of 1.3 or more counts as large; 1.29 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun createBitmapFromView(view: ViewGroup): Bitmap {
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.layout(view.left, view.top, view.right, view.bottom)
            view.draw(canvas)
            return bitmap
        }

        // Each set bit in flags replaces one color with its ColorTokens value: 1 content, 4
        // container, 2 contentVariant, 8 disabledContent and 16 disabledContainer. Bits 8 and 16
        // also apply alpha 0.38, and 32 copies disabledContent into disabledExtra. An unset bit
        // keeps the argument for content and container and gives 0 for the rest. With flags 5,
        // only content and container come from tokens.
        fun createDefaultColors(contentColor: Long, containerColor: Long, composer: ComposerRef, flags: Int): ControlColors {
            val runtimeComposer = composer as androidx.compose.runtime.d_2
            runtimeComposer.T(-89536160)
            var content = contentColor
            if ((flags and 1) != 0) {
                content = androidx.compose.material3.h_2.e(ColorTokens.content, runtimeComposer)
            }
            val contentVariant = if ((flags and 2) != 0) androidx.compose.material3.h_2.e(ColorTokens.contentVariant, runtimeComposer) else 0L
            val container = if ((flags and 4) != 0) androidx.compose.material3.h_2.e(ColorTokens.container, runtimeComposer) else containerColor
            val disabledContent = if ((flags and 8) != 0) {
                ColorOps.withAlpha(androidx.compose.material3.h_2.e(ColorTokens.disabledContent, runtimeComposer), 0.38f)
            } else {
                0L
            }
            val disabledContainer = if ((flags and 16) != 0) {
                ColorOps.withAlpha(androidx.compose.material3.h_2.e(ColorTokens.disabledContainer, runtimeComposer), 0.38f)
            } else {
                0L
            }
            // disabledExtra reuses disabledContent, so with bit 32 set and bit 8 clear it is still
            // 0.
            val disabledExtra = if ((flags and 32) != 0) disabledContent else 0L
            val transparent = ColorOps.transparent
            val colors = ControlColors(
                container,
                transparent,
                content,
                transparent,
                disabledContent,
                transparent,
                disabledExtra,
                content,
                contentVariant,
                disabledContent,
                disabledContainer,
                disabledExtra
            )
            runtimeComposer.t(false)
            return colors
        }

        // first must be as long as second or one character longer, or it throws. Characters
        // alternate starting with first, so "ace" and "bd" give "abcde".
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        // toIndex equal to size is allowed, as an exclusive end bound.
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex <= size) return

            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

        // When the text is empty, or g gives a value at offset that differs from the value at each
        // existing neighbour, it returns n(offset); otherwise a(offset). Offsets 0 and the text
        // length have only one neighbour to compare.
        fun getParagraphDirectionAt(paragraph: androidx.compose.ui.text.e_2, offset: Int): ResolvedTextDirection {
            val useParagraphDirection = if (paragraph.a.a.length == 0) {
                true
            } else {
                val index = paragraph.g(offset)
                !((offset != 0 && index == paragraph.g(offset - 1)) ||
                    (offset != paragraph.a.a.length && index == paragraph.g(offset + 1)))
            }
            return if (useParagraphDirection) {
                paragraph.n(offset)
            } else {
                paragraph.a(offset)
            }
        }

        // Turns the task's state into a Result, as a failure when the state holds an exception and
        // a success otherwise. The undispatched path resumes the wrapped continuation directly and
        // requires a DispatchedContinuation, or the cast throws.
        fun resumeDispatched(task: DispatchedTask<*>, continuation: Continuation<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult<Any?>(state))
            }

            if (undispatched) {
                val dispatched = continuation as DispatchedContinuation<Any?>
                val delegate = dispatched.continuation
                val context = delegate.context
                val contextState = kotlinx.coroutines.internal.c_2.c(context, dispatched.countOrElement)
                val undispatchedResume: UndispatchedResume? = if (contextState !== kotlinx.coroutines.internal.c_2.a) {
                    kotlinx.coroutines.a_2.d(delegate, context, contextState)
                } else null

                // The finally block runs the restore call even if resumeWith throws. It runs when
                // no UndispatchedResume was made or when that object says the context should be
                // restored.
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    if (undispatchedResume == null || undispatchedResume.shouldRestoreContext()) {
                        kotlinx.coroutines.internal.c_2.a(context, contextState)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        // Throws IllegalStateException when O is null.
        fun requireOwner(node: androidx.compose.ui.node.g_2): NodeOwner {
            val owner = node.O
            if (owner != null) {
                return owner
            } else {
                throw IllegalStateException("LayoutNode should be attached to an owner".toString())
            }
        }

        fun Any.isTrue(): Boolean {
            // Compares the text form exactly, so "TRUE" or " true" give false.
            return this.toString() == "true"
        }

        // Parses the text form and throws NumberFormatException for text such as "12.5" or "abc".
        fun Any.toInt(): Int {
            return Integer.parseInt(this.toString())
        }

        // Values outside the Int range saturate, so 3000000000L gives Int.MAX_VALUE. Inside the
        // range, toInt() calls Long's own member, which Kotlin prefers over the Any.toInt
        // extension, so nothing is parsed.
        fun Long.toIntClamped(): Int {
            return when {
                this > Int.MAX_VALUE -> Int.MAX_VALUE
                this < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> toInt()
            }
        }

        val defaultLoadConfig = TaggedValue(
            8,
            null
        )
        val fullScaleValue = ScaleValue(1.0f)
        @JvmField
        val defaultSizeConfig = TaggedValue(6, null)

        // Both arrays hold 16 strings, the first the full names and the second short underscore
        // forms.
        val reservedEventNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
            "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id",
            "last_gclid", "gbraid", "session_number", "session_id"
        )
        val reservedEventAliases = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid",
        "_gbraid", "_sno", "_sid"
        )


    }
}

/**
 * The listener goes into a ClickDispatcher together with this view and the constant 1, and that
 * dispatcher replaces any click listener already set.
 */
fun View.setClickAction(listener: (Any?) -> Unit) {
    setOnClickListener(ClickDispatcher(listener, 1, this));
}
