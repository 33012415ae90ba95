/*
 * Three untyped slots, first, second and third, take their meaning from whichever constructor or
 * setter filled them, and most methods read them back through casts. Depending on how it was
 * built, a holder can read image type, orientation and bitmaps from a rewindable pooled stream, or
 * serve as clip content with a primary and fallback URI. It can also fill a byte array at a moving
 * offset or build an object from three providers. Other uses include validating and building token
 * results and transport contexts, and sending an HTTP GET. The remaining uses are chaining value
 * snapshots, clearing a key from an activity result registry, keeping three parallel sorted lists,
 * and assembling consent request parameters. A method works only on a holder prepared for it,
 * since a slot holding some other type makes its cast throw ClassCastException.
 */
package app.misc;

import android.app.Activity;
import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import ads.AdShowListener;

import assetpack.ActivityTracker;
import assetpack.ContextProvider;
import assetpack.PackStore;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.BufferedStreamRewinder;
import com.bumptech.glide.load.resource.bitmap.PooledBufferedInputStream;
import com.google.android.datatransport.Priority;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.consent_sdk.zzcf;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.firebase.installations.remote.TokenResult$ResponseCode;

import consent.AdIdSource;
import consent.CutoutRect;

import content.InputContent;

import dao.EntityAdapter;
import workdb.DeleteQuery;

import db.DatabaseBase;

import debug.DebugSettings;

import decode.ImageDataReader;

import device.DeviceInfo;

import header.ImageHeaders;

import http.HttpResponse;

import providers.InstanceProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pkg.AppDetails;

import pool.BytePool;

import request.ConsentRequest;

import result.ResultRegistry;

import runtime.ValueState;

import screen.ScreenInfo;

import sdk.SdkInfo;

import settings.DebugSettingsFactory;

import snapshot.MutableValueState;

import stream.ChunkReader;
import stream.ChunkSource;
import stream.ChunkStream;

import text.Strings;

import tokens.TokenResultValue;

import transport.TransportContextValue;

import kotlin.jvm.internal.Intrinsics;

import verify.Requirements;

public final class RequestHolder implements ImageDataReader, InputContent, InstanceProvider, ChunkReader {
    /**
     * Shared slots whose types differ by constructor; each method assumes the types its matching
     * constructor stored.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Stores the three values unchecked; the build methods check required slots for null only when
     * they are called.
     */
    public RequestHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static String appendQuery(String url, Map<String, String> queryParams) throws UnsupportedEncodingException {

        StringBuilder paramsBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> entrySetIterator = queryParams.entrySet().iterator();
        // The first pair is written without a separator and the loop puts '&' before each later
        // pair.
        if (entrySetIterator.hasNext()) {
            Map.Entry<String, String> entry = entrySetIterator.next();

            paramsBuilder.append(entry.getKey());
            paramsBuilder.append("=");
            paramsBuilder.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

            while (entrySetIterator.hasNext()) {
                entry = entrySetIterator.next();
                paramsBuilder.append("&");
                paramsBuilder.append(entry.getKey());
                paramsBuilder.append("=");
                paramsBuilder.append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
            }
        }

        String query = paramsBuilder.toString();
        // An empty map returns the URL unchanged, with no '?' added.
        if (query.isEmpty()) {
            return url;
        }

        if (!url.contains("?")) {
            return Strings.concat(url, "?", query);
        }

        // When the URL already has a query, '&' is added unless the URL already ends with one, so
        // no empty pair appears.
        if (!url.endsWith("&")) {
            query = "&".concat(query);
        }

        return Strings.concat(url, query);
    }

    @Override
    public Object get() {
        // The context comes directly from the first provider, while the pack store and activity
        // tracker come from the get() of the second and third providers; a new object is built on
        // every call.
        ContextProvider contextProvider = (ContextProvider) (InstanceProvider) first;
        Context moduleContext = contextProvider.getContext();
        PackStore packStore = (PackStore) ((InstanceProvider) second).get();
        ActivityTracker activityTracker = ((ActivityTracker) ((InstanceProvider) third).get());
        return new com.google.android.play.core.assetpacks.a_2(moduleContext, packStore, activityTracker);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        PooledBufferedInputStream buffer = ((BufferedStreamRewinder) first).bufferedStream;
        // Rewinding to the mark lets decoding start at the same bytes that getImageType and
        // getImageOrientation read, as long as the mark is still valid.
        buffer.reset();
        return BitmapFactory.decodeStream(buffer, null, options);
    }

    /**
     * In the content setup, second holds the ClipDescription, first the content URI and third the
     * fallback URI.
     */
    @Override
    public ClipDescription getClipDescription() {
        return (ClipDescription) second;
    }

    @Override
    public void readInto(ChunkStream source, int length) throws IOException {
        // Copies length bytes from source into the array in first, starting at the offset kept in
        // the one-element array in second, then advances that offset. For example, offset 4 and
        // length 10 fill indexes 4 to 13 and leave the offset at 14. The source is closed even if
        // the read throws, and in that case the offset is not advanced.
        try {
            source.read((byte[]) first, ((int[]) second)[0], length);
            ((int[]) second)[0] += length;
        } finally {
            source.close();
        }
    }

    @Override
    public Object getNullResult() {
        return null;
    }

    @Override
    public Uri getUri() {
        return (Uri) first;
    }

    @Override
    public void markEndOfStream() {
        // Sets the buffered stream's mark limit to its full array length under the stream's lock.
        PooledBufferedInputStream buffer = ((BufferedStreamRewinder) first).bufferedStream;
        // Locking on the stream object keeps this write from interleaving with other code that
        // synchronizes on the same stream.
        synchronized (buffer) {
            buffer.marklimit = buffer.buf.length;
        }
    }

    @Override
    public int getImageOrientation() throws IOException {
        // third holds the header parser list and second the byte pool, both from the stream
        // constructor; rewinding first makes parsing start at the mark.
        List types = (List) third;
        PooledBufferedInputStream buffer = ((BufferedStreamRewinder) first).bufferedStream;
        buffer.reset();
        return ImageHeaders.getOrientation((BytePool) second, buffer, types);
    }

    @Override
    public void close() {
    }

    @Override
    public Uri getFallbackUri() {
        return (Uri) third;
    }

    @Override
    public ImageType getImageType() throws IOException {
        // Same rewind-then-parse steps as getImageOrientation, here returning the detected image
        // type.
        List types = (List) third;
        PooledBufferedInputStream buffer = ((BufferedStreamRewinder) first).bufferedStream;
        buffer.reset();
        return ImageHeaders.getType((BytePool) second, buffer, types);
    }

    /**
     * Only the expiration timestamp in second is required; a null token in first or a null
     * response code in third is passed through. A missing timestamp throws IllegalStateException
     * with message "Missing required properties: tokenExpirationTimestamp".
     */
    public TokenResultValue buildTokenResult() {
        String missingFields = "";
        if (second == null) {
            missingFields = " tokenExpirationTimestamp";
        }

        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingFields));
        }

        String token = (String) first;
        TokenResult$ResponseCode responseCode = (TokenResult$ResponseCode) third;
        return new TokenResultValue(token, (Long) second, responseCode);
    }

    /**
     * backendName in first and priority in third are required, while the byte array in second may
     * be null. Each missing name is appended to the message, so when both are missing it reads
     * "Missing required properties: backendName priority".
     */
    public TransportContextValue buildTransportContext() {
        String missingFields = "";
        if (first == null) {
            missingFields = " backendName";
        }

        if (third == null) {
            missingFields = missingFields.concat(" priority");
        }

        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingFields));
        }

        return new TransportContextValue((String) first, (byte[]) second, (Priority) third);
    }

    /**
     * Sends a GET to the URL in first, with the query map in second added by appendQuery and each
     * entry of the header map in third added as a request property. It then reads the whole body
     * as UTF-8 text. Connect and read timeouts are both 10000 ms.
     */
    public HttpResponse executeGetRequest() throws IOException {
        int responseCode;
        String responseBody;
        HttpURLConnection connection = null;
        InputStream inputStream = null;

        try {
            String fullUrl = appendQuery((String) first, (Map<String, String>) second);
            // The logged URL includes the encoded query values.
            AdShowListener.LOGGER.log("GET Request URL: " + fullUrl);
            connection = (HttpURLConnection) new URL(fullUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            // addRequestProperty keeps any earlier value for the same header instead of replacing
            // it; the header map must not be null.
            for (Map.Entry<String, String> entry : ((Map<String, String>) third).entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            responseCode = connection.getResponseCode();
            // For error statuses HttpURLConnection's getInputStream throws, so such responses
            // leave this method as an IOException and not as an HttpResponse with the code.
            inputStream = connection.getInputStream();

            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] charBuffer = new char[8192];
                StringBuilder sb = new StringBuilder();

                int charsRead;
                // Reads in 8192-char chunks until end of stream, appending only the chars actually
                // read each time.
                while ((charsRead = reader.read(charBuffer)) != -1) {
                    sb.append(charBuffer, 0, charsRead);
                }

                responseBody = sb.toString();
            } else {
                responseBody = null;
            }
        } finally {
            // The stream and the connection are released even when connecting or reading throws.
            if (inputStream != null) inputStream.close();
            if (connection != null) connection.disconnect();
        }

        return new HttpResponse(responseCode, responseBody);
    }

    /**
     * first is the observed state, third the value captured when this holder was built and second
     * the earlier holder. A value that differs by reference counts as resolved. Otherwise the
     * answer comes from the earlier holder, and the end of the chain answers false. For example,
     * with A built before B, B unchanged and A changed gives true; both unchanged gives false.
     * Recursion depth equals the chain length.
     */
    public boolean isResolved() {
        ValueState thisDelegate = (ValueState) first;
        Object currentValue = thisDelegate.getValue();
        Object managamedValue = third;

        // An unchanged value is only resolved if the previous holder in the chain is.
        if (currentValue == managamedValue) {
            Object ownerRef = second;
            if (ownerRef == null) {
                return false;
            }
            return ((RequestHolder) ownerRef).isResolved();
        }
        return true;
    }

    /**
     * Fills the slot that buildTransportContext requires; null is rejected at once with
     * NullPointerException.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        first = backendName;
    }

    /**
     * Same rule for the priority in third, so buildTransportContext fails on it only if the slot
     * was never filled.
     */
    public void setPriority(Priority priority) {
        if (priority != null) {
            third = priority;
        } else {
            throw new NullPointerException("Null priority");
        }
    }

    /**
     * Clears the key in first from the registry in third. It removes the request-code mappings,
     * the callback, both stores of pending results with a warning logged for each dropped one, and
     * the lifecycle entry.
     */
    public void dropPendingResult() {
        ResultRegistry registry = (ResultRegistry) third;
        String key = (String) first;

        // While the key is in launchedKeys its request-code mappings stay; otherwise both
        // directions are removed together so neither map keeps a stale entry.
        boolean containsScheduledRegistration = registry.launchedKeys.contains(key);
        if (!containsScheduledRegistration) {
            Integer requestCode = (Integer) registry.keyToRequestCode.remove(key);
            if (requestCode != null) {
                registry.requestCodeToKey.remove(requestCode);
            }
        }

        registry.keyToCallback.remove(key);
        HashMap parsedPendingResults = registry.parsedPendingResults;
        if (parsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry",
                    su.v("Dropping pending result for request ", key, ": ").append(parsedPendingResults.get(key)).toString());
            parsedPendingResults.remove(key);
        }

        Bundle pendingResults = registry.pendingResults;
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry",
                    su.v("Dropping pending result for request ", key, ": ").append((Object) pendingResults.getParcelable(key)).toString());
            pendingResults.remove(key);
        }

        su.D(registry.keyToLifecycle.remove(key));
    }


    /**
     * first holds the values, third the primary keys and second the secondary keys. The three
     * lists are parallel, so they must have equal lengths and already be sorted.
     */
    public void insertSorted(String itemValue, double firstKey, double secondKey) {
        List<String> values = (List<String>) first;
        List<Double> firstKeys = (List<Double>) third;
        List<Double> secondKeys = (List<Double>) second;

        // Keeps the lists ordered by firstKey, then by secondKey.
        int insertIndex = 0;
        while (insertIndex < values.size()) {
            double currentFirstKey = firstKeys.get(insertIndex);
            double currentSecondKey = secondKeys.get(insertIndex);

            // Strict comparisons put a new item after all items with equal keys, so ties keep
            // arrival order. Example: keys (1,5), (2,1), (2,3) with a new (2,2) stop at index 2,
            // giving (1,5), (2,1), (2,2), (2,3). A NaN first key never compares less, so it is
            // appended at the end.
            if (firstKey < currentFirstKey || (currentFirstKey == firstKey && secondKey < currentSecondKey)) {
                break;
            }

            insertIndex++;
        }

        // All three lists get the insert at the same index, which keeps them aligned.
        values.add(insertIndex, itemValue);
        firstKeys.add(insertIndex, firstKey);
        secondKeys.add(insertIndex, secondKey);
    }

    /**
     * Builds the parameter object from the request model plus app, device, screen and package
     * data, using the Application in first and the ad-id source in second. It throws zzi with code
     * 3 when no app id can be found.
     */
    public hp buildRequestParams(Activity activity, ConsentRequest requestModel) throws zzi {
        DebugSettings debugSettings = requestModel.debugSettings;
        // When the request has no debug settings, defaults are built from the Application in
        // first.
        if (debugSettings == null) {
            debugSettings = new DebugSettingsFactory((Application) first).create();
        }

        String appId;
        hp params = new hp();
        com.google.firebase.messaging.v helper = new com.google.firebase.messaging.v(this, activity, debugSettings, requestModel);

        ConsentRequest model = (ConsentRequest) helper.d;
        appId = model.appId;
        // An app id on the request is used as is; otherwise it is read from this package's
        // manifest meta-data, and flag 128 (GET_META_DATA) asks PackageManager to include
        // meta-data.
        if (TextUtils.isEmpty(appId)) {
            Application app = (Application) ((RequestHolder) helper.a).first;
            ApplicationInfo info = null;
            try {
                info = app.getPackageManager().getApplicationInfo(((Application) ((RequestHolder) helper.a).first).getPackageName(), 128);
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            // A failed package lookup leaves metadata null, which leads to the exception below.
            Bundle metadata = info != null ? info.metaData : null;

            if (metadata != null) {
                appId = metadata.getString("com.google.android.gms.ads.APPLICATION_ID");
            }

            if (TextUtils.isEmpty(appId)) {
                throw new zzi(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        params.a = appId;

        model = (ConsentRequest) helper.d;
        // The advertising ID is requested only when the request is not marked under the age of
        // consent; the Google Play services lookup is a blocking call.
        if (!model.underAgeOfConsent) {
            AdIdSource adIdHelper = (AdIdSource) ((RequestHolder) helper.a).second;
            String adId = null;
            try {
                adId = AdvertisingIdClient.getAdvertisingIdInfo(adIdHelper.context).getId();
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                // A failed lookup is logged and leaves the ad id unset instead of stopping the
                // build.
                Log.d("UserMessagingPlatform", "Failed to get ad id.", e);
            }

            if (adId != null) {
                params.b = adId;
            }
        }

        List<zzcf> debugGeographies;
        DebugSettings updatedDebugSettings = (DebugSettings) helper.c;
        boolean isDebugTest = updatedDebugSettings.debugEnabled;

        // Debug entries are sent only when debug is enabled. Geography 1 adds the EEA override, 2
        // adds the non-EEA override and any other value adds neither; the preview flag is always
        // appended. For example, geography 2 gives [GEO_OVERRIDE_NON_EEA,
        // PREVIEWING_DEBUG_MESSAGES].
        if (!isDebugTest) {
            debugGeographies = Collections.emptyList();
        } else {
            List<zzcf> setGeographies = new ArrayList<>();
            switch (((DebugSettings) helper.c).debugGeography) {
                case 1:
                    setGeographies.add(zzcf.GEO_OVERRIDE_EEA);
                    break;

                case 2:
                    setGeographies.add(zzcf.GEO_OVERRIDE_NON_EEA);
                    break;
            }

            setGeographies.add(zzcf.PREVIEWING_DEBUG_MESSAGES);
            debugGeographies = setGeographies;
        }

        params.j = debugGeographies;

        params.f = ((com.google.android.gms.internal.consent_sdk.a_2) ((RequestHolder) helper.a).third).a();
        params.e = ((ConsentRequest) helper.d).underAgeOfConsent;

        // The language is the default locale's BCP 47 tag, for example "en-US".
        String defaultLanguage = Locale.getDefault().toLanguageTag();

        int sdkVersion = Build.VERSION.SDK_INT;

        params.d = defaultLanguage;

        DeviceInfo deviceData = new DeviceInfo(7, 0);
        deviceData.apiLevel = sdkVersion;
        deviceData.model = Build.MODEL;
        deviceData.platform = 2;
        params.c = deviceData;

        // Screen width and height in dp come from the Application's configuration, and density
        // comes from its display metrics.
        Configuration config = ((Application) ((RequestHolder) helper.a).first).getResources().getConfiguration();

        ((Application) ((RequestHolder) helper.a).first).getResources().getConfiguration();

        ScreenInfo windowData = new ScreenInfo(7);
        windowData.widthDp = config.screenWidthDp;
        windowData.heightDp = config.screenHeightDp;
        windowData.density = (double) ((Application) ((RequestHolder) helper.a).first).getResources().getDisplayMetrics().density;

        List<CutoutRect> boundingRectsList;
        // DisplayCutout exists only from API 28, so older devices report no cutouts. On newer
        // ones, an activity with no window, no decor view or no attached insets also gives an
        // empty list.
        if (sdkVersion < 28) {
            boundingRectsList = Collections.emptyList();
        } else {
            Activity activityOrNull = (Activity) helper.b;
            Window windowOrNull = activityOrNull == null ? null : activityOrNull.getWindow();
            View decorView = windowOrNull == null ? null : windowOrNull.getDecorView();
            WindowInsets rootInsets = decorView == null ? null : decorView.getRootWindowInsets();

            DisplayCutout displayCutout = rootInsets == null ? null : rootInsets.getDisplayCutout();
            if (displayCutout == null) {
                boundingRectsList = Collections.emptyList();
            } else {
                Intrinsics.checkNotNull(displayCutout);
                boundingRectsList = new ArrayList<>();
                List<Rect> boundingRects = displayCutout.getBoundingRects();

                // Null rectangles are skipped, and the four pixel edges of each remaining rect are
                // copied into a CutoutRect.
                for (Rect rect : boundingRects) {
                    if (rect != null) {
                        CutoutRect protoRect = new CutoutRect();
                        protoRect.left = rect.left;
                        protoRect.right = rect.right;
                        protoRect.top = rect.top;
                        protoRect.bottom = rect.bottom;
                        boundingRectsList.add(protoRect);
                    }
                }
            }
        }
        windowData.cutoutRects = boundingRectsList;
        params.g = windowData;

        Object contextObject = ((RequestHolder) helper.a).first;
        Context applicationContext = (Application) contextObject;
        PackageInfo packageInfo = null;
        // If the package lookup fails, packageInfo stays null: versionCode is left unset while
        // package name and label are still filled.
        try {
            PackageManager manager = ((Application) contextObject).getPackageManager();
            packageInfo = manager.getPackageInfo(applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        AppDetails appInfo = new AppDetails(8);
        appInfo.packageName = applicationContext.getPackageName();
        CharSequence appLabel = ((Application) ((RequestHolder) helper.a).first).getPackageManager().getApplicationLabel(((Application) ((RequestHolder) helper.a).first).getApplicationInfo());
        appInfo.appName = appLabel == null ? null : appLabel.toString();

        if (packageInfo != null) {
            // getLongVersionCode needs API 28; older devices use the int versionCode widened to
            // long, and the value is sent as a decimal string.
            long codeVersion = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            String codeVal = Long.toString(codeVersion);
            appInfo.versionCode = codeVal;
        }
        params.h = appInfo;

        SdkInfo sdkMeta = new SdkInfo(1);
        sdkMeta.version = "2.1.0";
        params.i = sdkMeta;

        return params;
    }

    /**
     * first is set to the database before the adapter and delete query are created, and both are
     * given this holder.
     */
    public RequestHolder(DatabaseBase roomDatabase) {
        first = roomDatabase;
        second = new EntityAdapter(this, roomDatabase, 8);
        third = new DeleteQuery(this, roomDatabase, 1);
    }

    /**
     * Prepares executeGetRequest: first is the URL, second the query map and third a new empty
     * map, so no extra headers are sent unless entries are added to it.
     */
    public RequestHolder(String baseUrl, HashMap postData) {
        first = baseUrl;
        second = postData;
        third = new HashMap();
    }

    /**
     * Prepares readInto: first is the target array, second a one-element offset array that the
     * caller still holds, and third the chunk source.
     */
    public RequestHolder(ChunkSource stream, byte[] buffer, int[] length) {
        third = stream;
        first = buffer;
        second = length;
    }

    public Object singletonComponent, activityComponentBuilder;
    public Activity activity;

    /**
     * Both objects are kept in the generic slots and in the named fields; third and activity start
     * null.
     */
    public RequestHolder(Object singletonComponent, Object activityComponentBuilder) {
        first = this.singletonComponent = singletonComponent;
        second = this.activityComponentBuilder = activityComponentBuilder;
    }

    /**
     * The pool and the type list pass through Requirements.notNull before being stored, and the
     * source is wrapped in a rewinder backed by the pool; the image methods read that rewinder's
     * buffered stream.
     */
    public RequestHolder(BytePool byteArrayPool, InputStream source, List types) {
        Requirements.notNull(byteArrayPool);
        second = byteArrayPool;
        Requirements.notNull(types);
        third = (List) types;
        first = new BufferedStreamRewinder(source, byteArrayPool);
    }

    /**
     * Captures the state's value at construction so isResolved can later tell whether it has
     * changed by reference.
     */
    public RequestHolder(MutableValueState mutableState, RequestHolder previousState) {
        first = mutableState;
        second = previousState;
        third = mutableState.getValue();
    }

    // The variant number picks which fields start out filled.
    public RequestHolder(int dummy) {
        // 7 creates three mutable lists for insertSorted, and 11 puts an empty immutable Guava
        // list in first. 6 and 14 leave all slots null, and any other value sets first and second
        // to empty lists with third null.
        if (dummy == 7) {
            first = new ArrayList();
            second = new ArrayList();
            third = new ArrayList();
        } else if (dummy == 11) {
            first = com.google.common.collect.ImmutableList.of();
        } else if ((dummy != 6) && (dummy != 14)) {
            first = Collections.emptyList();
            second = Collections.emptyList();
        }
    }

    /**
     * Prepares dropPendingResult: third is the registry and first the key; second holds the
     * callback, which that method does not read.
     */
    public RequestHolder(ResultRegistry registry, String key, ActivityResultCallback callback) {
        third = registry;
        first = key;
        second = callback;
    }

}
