/*
 * A multi-purpose adapter whose integer type tag tells which object the untyped data field holds.
 * Each constructor sets the tag and data, and most methods cast data to the one type they need, so
 * a method called on an instance built for another role fails with ClassCastException. Its roles
 * include reading bytes from an InputStream, choosing and loading fonts, turning a performance
 * Trace into a proto, reading a Parcel, counting down a latch and completing a purchase deferred.
 * Only resolve and n branch on the tag; elsewhere it only records how the instance was built.
 */
package app.compat;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.widget.c2_2;
import androidx.appcompat.widget.m4_2;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Pools;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

import app.tasks2.Task;
import app.tasks2.TaskContinuation;
import app.tasks2.TaskImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResult;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.request.RequestOptions;

import header.EndOfFileException;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

import okhttp3.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class ObjectAdapter implements c2_2, androidx.appcompat.widget.q_2, a7.a_2, m6.c_2, m6.x_2, m6.e0_2, p6.l_2, TaskContinuation, z8.f0_2, na.c_2, na.b_2 {


    public final int type;
    /**
     * Not final, and cast afresh on every use; the caller must keep it matching the tag.
     */
    public Object data;

    public ObjectAdapter(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Style bit 0 picks target weight 700 (else 400) and bit 1 asks for italic. Example: style 3
     * against weight 600 upright scores 2*100+1 = 201, and against weight 700 italic it scores 0.
     * The strict comparison keeps the earlier entry on a tie, and an empty array returns null.
     */
    public static Object findBestMatch(Object[] sizes, int style, e3.n_2 supplier) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object size : sizes) {
            // Weight distance counts double; an italic mismatch adds one.
            int score = Math.abs(supplier.i(size) - targetWeight) * 2
                    + (supplier.l(size) == targetItalic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = size;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public final short a() throws IOException {
        int read = ((InputStream) data).read();
        // End of stream throws instead of returning -1, so callers always get a value from 0 to
        // 255.
        if (read == -1) {
            throw new EndOfFileException();
        }
        return (short) read;
    }

    @Override
    public final Class b() {
        return ByteBuffer.class;
    }

    @Override
    public final int c() throws IOException {
        // Big-endian: Java evaluates the left read first, so bytes 0x01 then 0x02 give 258.
        return a() << 8 | a();
    }

    /**
     * Success here and failure in h both count the latch down, so a waiter is released either way.
     */
    @Override
    public final void d(Object obj) {
        ((CountDownLatch) data).countDown();
    }

    @Override
    public final com.bumptech.glide.load.data.LocalDataFetcher e(Uri uri) {
        return new com.bumptech.glide.load.data.StreamUriFetcher((ContentResolver) data, uri);
    }

    @Override
    public final Object f() {

        Application application = (Application) ((z8.g0_2) data).f();
        return new z8.p_2(application);
    }

    @Override
    public final int g(int length, byte[] buffer) throws IOException {
        int totalBytesRead = 0;
        int bytesRead = 0;
        // Short reads are added up until length bytes arrive or the stream ends, so the result can
        // be less than length only at end of stream.
        while (totalBytesRead < length
                && (bytesRead = ((InputStream) data).read(buffer, totalBytesRead, length - totalBytesRead))
                != -1) {
            totalBytesRead += bytesRead;
        }
        // An exception is thrown only when nothing at all was read; a length of 0 skips the loop
        // and returns 0.
        if (totalBytesRead == 0 && bytesRead == -1) {
            throw new EndOfFileException();
        }
        return totalBytesRead;
    }

    @Override
    public final void h(Exception e) {
        ((CountDownLatch) data).countDown();
    }

    @Override
    public final Object i(byte[] buffer) {
        // The buffer is wrapped, not copied, so later writes to the array show through the
        // ByteBuffer.
        return ByteBuffer.wrap(buffer);
    }

    @Override
    public final Object j() {

        m4_2 factory = (m4_2) data;
        return new com.bumptech.glide.load.engine.EngineJobFactory((GlideExecutor) factory.a, (GlideExecutor) factory.b, (GlideExecutor) factory.c, (GlideExecutor) factory.d, (i6.r_2) factory.K, (i6.t_2) factory.L, (Pools.Pool) factory.M);
    }

    /** Type 10: the image loader's default request options, a fresh set each call. */
    public final RequestOptions buildOptions() {
        return new RequestOptions();
    }

    /**
     * Needs data to be a Trace. Name, start time in micros, duration up to the end time, counters,
     * subtraces, attributes and sorted sessions are copied into one builder.
     */
    public final pc.y_2 toProto() {
        pc.v builder = pc.y_2.Q();
        builder.o(((Trace) data).getName());
        builder.m(((Trace) data).getStartTime().getMicros());
        builder.n(((Trace) data).getStartTime().getDurationMicros(((Trace) data).getEndTime()));
        for (Counter counter : ((Trace) data).getCounters().values()) {
            String name = counter.getName();
            builder.l(counter.getCount(), name);
        }
        List<Trace> subtraces = ((Trace) data).getSubtraces();
        if (!subtraces.isEmpty()) {
            Iterator iterator = subtraces.iterator();

            while (iterator.hasNext()) {
                Trace trace = (Trace) iterator.next();
                // Each subtrace gets its own adapter, so nested traces are serialized depth-first
                // into the parent.
                pc.y_2 subtraceProto = new ObjectAdapter(25,trace).toProto();
                builder.k(subtraceProto);
            }
        }

        Map<String, String> customAttributes = ((Trace) data).getAttributes();
        builder.i();
        pc.y_2.B((pc.y_2) builder.b).putAll(customAttributes);
        pc.u_2[] sessions = PerfSession.buildAndSort(((Trace) data).getSessions());
        // When the session array is null, the proto gets no sessions.
        if (sessions != null) {
            List<pc.u_2> sessionList = Arrays.asList(sessions);
            builder.i();
            pc.y_2.D((pc.y_2)builder.b, sessionList);
        }
        return (pc.y_2)builder.g();
    }

    @Override
    public final Object resolve(Task task) {

        // Only tag 18 handles tasks; any other tag yields null.
        switch(type) {
            case 18:
                v8.g_2 id = (v8.g_2) data;
                // A cancelled task, or one that succeeded, is passed through unchanged.
                if(!task.isSuccessful() && !((TaskImpl)task).canceled) {
                    Exception e = task.getException();
                    if (e instanceof ApiException) {
                        ApiException exception = (ApiException) e;

                        // Status 15 and 43000 become failed results with readable messages, while
                        // 17 and 43001 to 43003 fall back to id.b.a(); any other status returns
                        // the original task.
                        int s = exception.a.getStatusCode();
                        switch (s) {
                            case 15:
                                Exception timeout = new Exception("The operation to get app set ID timed out. Please try again later.");
                                return fe.f_2.m(timeout);
                            case 17:
                            case 43001:
                            case 43002:
                            case 43003:
                                return id.b.a();
                            case 43000:
                                Exception internal = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                                return fe.f_2.m(internal);
                        }
                    }

                }

                return task;
        }
        return null;
    }

    /**
     * Synchronized on this adapter, and data must be the Set the tag-27 constructor creates; a
     * null route throws at once.
     */
    public final synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((Set) data).remove(route);
    }

    @Override
    public final m6.w_2 n(m6.b0_2 multiFactory) {

         // Tag 13 needs data to be Resources; every other tag wraps this adapter itself.
         switch(type) {
             case 13:
                 return new m6.k_2((Resources)data, m6.d0_2.a);
             default:
                 return new m6.f0_2(this);
        }
    }

    /**
     * The best entry is loaded and cached under a key built from resources, id, path and style.
     * Then the Typeface's private native_instance is read by reflection so the family can be found
     * again from the native handle.
     */
    public Typeface createFromFontFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {


        FontResourcesParserCompat.FontFileResourceEntry bestFont = (FontResourcesParserCompat.FontFileResourceEntry)findBestMatch(family.getEntries(), style, new u5.g_2(7,this));
        if (bestFont == null) {
            return null;
        }

        int id = bestFont.getResourceId();
        String path = bestFont.getFileName();
        Typeface typeface = e3.h_2.a.r(context, resources, id, path, style);
        if (typeface != null) {
            String key = e3.h_2.b(resources, id, path, 0, style);
            e3.h_2.b.c(key, typeface);
        }
        long nativeInstance = 0;
        // A null typeface or a failed reflective lookup leaves the handle at 0, and nothing is
        // stored.
        if (typeface != null) {
            try {
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeInstance = ((Number)field.get(typeface)).longValue();
            }
            catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
            catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }

        // data must be the ConcurrentHashMap the int constructor makes for every tag but 27.
        if(nativeInstance != 0) ((ConcurrentHashMap)data).put(nativeInstance,family);

        return typeface;
    }

    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // Guard needed because findBestMatch returns null for an empty array, and getUri would
        // then fail.
        if (fonts.length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo font = findBestFont(style,fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.getUri());

            return createFromInputStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            com.bumptech.glide.AdsManager.closeQuietly(inputStream);
        }
    }

    public Typeface createFromInputStream(Context context, InputStream in) {
        // Typeface.createFromFile needs a path, so the stream is first copied to a temp file. The
        // file is deleted in finally after success too, because the Typeface is already loaded by
        // then.
        File tmpFile = com.bumptech.glide.AdsManager.createFontTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (com.bumptech.glide.AdsManager.copyToFile(tmpFile, in)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createFromResources(Context context, Resources res, int id, String path, int style) {
        File tmpFile = com.bumptech.glide.AdsManager.createFontTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (com.bumptech.glide.AdsManager.copyResourceToFile(tmpFile, res, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public final int dataAvail2() {
        return ((android.os.Parcel) data).dataAvail();
    }

    @Override
    public final long skip(long count) throws IOException {
        if (count < 0) {
            return 0;
        }

        long totalBytesToSkip = count;
        while (totalBytesToSkip > 0) {
            long skippedBytes = ((InputStream) data).skip(totalBytesToSkip);
            if (skippedBytes <= 0) {
                if (((InputStream) data).read() != -1) {
                    skippedBytes = 1;
                } else {
                    break;
                }
            }
            totalBytesToSkip -= skippedBytes;
        }
        return count - totalBytesToSkip;
    }

    public final float readFloat2() {
        return ((android.os.Parcel) data).readFloat();
    }

    public final long readDimension() {

        // Tag byte 1 becomes 1L<<32, 2 becomes 2L<<32 and any other value 0. The float is read
        // only on the second branch, so how far the parcel position advances depends on the branch
        // taken.
        byte typeValue = ((Parcel) data).readByte();
        long type;
        if (typeValue == 1) {
            type = 4294967296L;
        } else if (typeValue == 2) {
            type = 8589934592L;
        } else {
            type = 0L;
        }

        if (m2.n_2.a(type, 0L)) {
            return m2.m_2.c;
        } else {
            return z8.y_2.s(readFloat2(), type);
        }
    }

    public final void write(Object value, java.io.Writer writer) throws IOException {
        // data must be sb.d_2. A new packer is made for each call from its four settings, and the
        // writer is flushed before returning.
        sb.d_2 messagePackConfig = (sb.d_2) data;
        sb.e_2 packer = new sb.e_2(writer, messagePackConfig.a, messagePackConfig.b, messagePackConfig.c, messagePackConfig.d);
        packer.h(value);
        packer.j();
        packer.b.flush();
    }

    public FontsContractCompat.FontInfo findBestFont(int style, FontsContractCompat.FontInfo[] fonts) {
        return (FontsContractCompat.FontInfo)findBestMatch(fonts, style, new qc.c_2(6,this));
    }

    /**
     * data must be a CompletableDeferred; it is completed with the result paired with the token,
     * and a null billingResult throws first.
     */
    public final void onPurchaseResult(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
        ConsumeResult result = new ConsumeResult(billingResult,purchaseToken);
         ((CompletableDeferred)data).complete(result);
    }

    public ObjectAdapter() {
        type = 22;
        // A count of 1 means the first d or h call releases waiters; later calls change nothing.
        data = new CountDownLatch(1);

    }


    public ObjectAdapter(int type) {
        this.type = type;
        // Tag 27 gets the ordered set used by removeRoute, and every other tag gets the map used
        // by createFromFontFamily.
        if(type != 27)  {
            data = new ConcurrentHashMap<>();
        } else {
            data = new LinkedHashSet<Object>();
        }
    }

    public ObjectAdapter(String base64) {
        this.type = 4;
        // Tag 4; Base64 flag 0 is the default decoding. unmarshall leaves the position at the end,
        // so it is reset to 0 before readFloat2 and readDimension run.
        this.data = Parcel.obtain();
        byte[] bytes = Base64.decode(base64, 0);
        ((Parcel)data).unmarshall(bytes, 0, bytes.length);
        ((Parcel)data).setDataPosition(0);


    }

    public ObjectAdapter(TextView textView) {
        type = 8;

        // A null view is rejected here with an explicit message rather than failing later.
        if(textView == null) {
            throw new NullPointerException("textView cannot be null");
        } else {
            data = new EmojiTextViewHelper(textView);
        }
    }

    public ObjectAdapter(WindowInsetsController windowInsetsController) {
        type = 6;
       data = new n3.f0_2(windowInsetsController);
    }

    public ObjectAdapter(View view) {
        type = 6;
        // API 30 and above gets the controller-based wrapper, and older releases get n3.d0_2; both
        // share tag 6 with the WindowInsetsController constructor.
        if(Build.VERSION.SDK_INT >= 30) {
            this.data = new n3.f0_2(view);
        } else {
            data = new n3.d0_2(view);
        }
    }


}
