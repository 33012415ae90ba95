/*
 * Adapts one delegate object to many platform and library callback interfaces. An integer kind,
 * recorded at construction, chooses which delegate type sits in target and which branch a
 * multi-purpose method takes. Each method casts target to the type it needs, so a bridge must be
 * used only through the methods that match how it was built. Two groups write protocol-buffer
 * style fields: the write methods drive a CodedOutputStream and the put methods a g5_2. Their
 * constructors store this bridge back on the stream, so nested message schemas write through the
 * same bridge. The other methods forward menu, swipe, pager, font, content and analytics callbacks
 * to the delegate, or append path nodes to a list.
 */
package app.cache;

import accessibility.ViewCommand;

import adquery.QueryInfoCallback;

import adrequest.AdRequestData;

import adsclient.MobileAdsSettings;

import adtracking.AdSession;

import analytics.EventReceiver;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuAccess;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import breadcrumbs.BreadcrumbSource;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.rd_2;
import com.google.android.gms.internal.ads.ue_2;
import com.google.android.gms.internal.ads.vd_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.material.behavior.SwipeAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedOutputStream.OutOfSpaceException;
import com.google.protobuf.Internal;
import com.google.protobuf.Schema;

import com.google.gson.internal.ObjectConstructor;

import consumers.RegistryConsumer;

import crashreport.BreadcrumbHandler;
import crashreport.CrashCore;
import crashreport.LogTask;

import androidx.core.provider.FontsContractCompat.FontInfo;

import handling.RegistryHandler;

import inputcontent.PlatformContentInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.misc.RequestHolder;

import loaders.AssetFetcherSource;
import loaders.AssetLoader;
import loaders.ContentUriLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;
import loaders.UriFetcherSource;

import logging.Logger;


import org.json.JSONException;
import org.json.JSONObject;

import registry.Registry;

import toolbarmenu.ToolbarMenuListener;

import typeface.StyleReader;

import vectorpath.AppendNode;
import vectorpath.CloseNode;
import vectorpath.ConnectNode;
import vectorpath.CurveNode;
import vectorpath.EndNode;
import vectorpath.LevelNode;
import vectorpath.OffsetNode;
import vectorpath.StartNode;
import vectorpath.SubpathNode;

import viewcompat.ContentInfoSource;
import androidx.core.view.ViewCompat;
import viewcompat.QueryTask;
import viewcompat.ViewCompatHelper;

public final class CacheBridge implements MenuBuilder.Callback, StyleReader, ContentInfoSource, ViewCommand, LoaderFactory, AssetFetcherSource, UriFetcherSource, nu0, RegistryHandler, BreadcrumbSource, EventReceiver, ObjectConstructor {
    public static volatile CacheBridge instance;
    /**
     * Single delegate whose runtime type depends on the constructor and kind, e.g. an ArrayList
     * for kind 5 or a ContentInfo for kind 7; a method that casts it to any other type throws
     * ClassCastException.
     */
    public Object target;
    /**
     * Fixed at construction and read only by build, b, dispatchDragEvent and toString to pick a
     * branch; every other method ignores it.
     */
    public final int kind;

    /**
     * Produces one JSON string holding name and a parameters object; e.g. a bundle with count=3
     * and the name tap yields name tap with parameters {count:3}. A JSONException from put
     * propagates to the caller.
     */
    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        // Every bundle key is copied as-is through Bundle.get, so each value is stored as whatever
        // object the bundle holds.
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Starts a query for a request whose format is fixed to banner here; the callback goes to
     * whichever of the two paths runs.
     */
    public static void send(Context context, AdRequestData request, QueryInfoCallback callback) {
        AdFormat format = AdFormat.BANNER;
        vd_2.a(context);
        // Both gates must hold for the executor path, and the flag is read only when ue_2.j.l() is
        // true; a null from either Boolean cast throws NullPointerException on unboxing.
        if ((Boolean) ue_2.j.l()) {
            rd_2 flag = vd_2.q9;
            if ((Boolean) MobileAdsSettings.instance.flags.read(flag)) {
                // Hands the work to the pq.b executor and returns at once, skipping the direct
                // call below.
                pq.b.execute(new QueryTask(context, format, request, null, callback, 2));
                return;
            }
        }
        // Fallback when either gate is false: builds an from the request's internalRequest and
        // calls P with the callback during this call.
        new an(context, format, request.internalRequest, null, 0).P(callback);
    }

    /**
     * Leaves target null and never reads the second argument, so target must be assigned later, as
     * registerHandler does.
     */
    public CacheBridge(int kind, int unused) {
        this.kind = kind;
        this.target = null;
    }

    /**
     * Used by most kinds, with the caller supplying the delegate, e.g. an AssetManager for kind 11
     * or a Resources for kind 12.
     */
    public CacheBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CacheBridge(int kind) {
        this.kind = kind;
        // Kind 1 gets an ArrayDeque, kind 5 a 32-slot ArrayList for the path methods, and kind 20
        // leaves target null; every other kind gets a HashSet, which getInfo exposes.
        switch (kind) {
            case 1:
                this.target = new ArrayDeque();
                break;
            case 5:
                this.target = new ArrayList(32);
                break;
            case 20:
                break;
            default:
                this.target = new HashSet();
        }
    }

    /**
     * Passes the registry straight to target, which must be a RegistryConsumer.
     */
    @Override
    public final void adapt(Registry loadProvider) {
        ((RegistryConsumer) this.target).accept(loadProvider);
    }

    @Override
    public final Loader build(LoaderRegistry factories) {
        // Kinds 11 and 12 need target to be an AssetManager or a Resources. Any other kind builds
        // a content-URI loader that calls back into buildUriFetcher, which needs a ContentResolver
        // target.
        switch (this.kind) {
            case 11:
                // This bridge is passed as the fetcher source, so the loader later calls
                // buildAssetFetcher here.
                return new AssetLoader((AssetManager) this.target, this);
            case 12:
                // The resource loader delegates to whatever loader the registry provides for Uri
                // to AssetFileDescriptor.
                return new ResourceLoader((Resources) this.target, factories.create(Uri.class, AssetFileDescriptor.class));
            default:
                return new ContentUriLoader(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.LocalDataFetcher buildUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.ContentUriFetcher((ContentResolver) this.target, uri, 0);
    }

    /**
     * Ignores target and uses the manager passed in.
     */
    @Override
    public final com.bumptech.glide.load.data.AssetFileFetcher buildAssetFetcher(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.AssetFileFetcher(manager, path, 0);
    }

    /**
     * Both font methods require the argument to be a FontInfo.
     */
    @Override
    public final int getWeight(Object font) {
        return ((FontInfo) font).getWeight();
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontInfo) font).isItalic();
    }

    /**
     * Returns true only when the toolbar's menu providers handle the item, or when the toolbar's own
     * click listener consumes the item; with no ActionMenuView listener the result is false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ActionMenuView.OnMenuItemClickListener listener = MenuAccess.itemClickListener((ActionMenuView) this.target);
        boolean handled = false;
        if (listener != null) {
            // Assumes the view's listener is a ToolbarMenuListener; any other listener type throws
            // ClassCastException.
            ToolbarMenuListener toolbarListener = (ToolbarMenuListener) listener;
            boolean consumed;
            // Menu providers are asked first; the toolbar's own click listener runs only when no
            // provider handled the item.
            if (MenuAccess.providersSelect((Toolbar) toolbarListener.toolbar, item)) {
                consumed = true;
            } else {
                Toolbar.OnMenuItemClickListener clickListener = MenuAccess.clickListener((Toolbar) toolbarListener.toolbar);
                consumed = clickListener != null ? clickListener.onMenuItemClick(item) : false;
            }
            if (consumed) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = MenuAccess.menuCallback((ActionMenuView) this.target);
        // With no callback on the ActionMenuView, the mode change is dropped.
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final void onEvent(Bundle params, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        // Before registerHandler runs, target is null and events are discarded.
        if (handler != null) {
            // A serialization failure only logs a warning; the event is dropped and not retried.
            try {
                // The $A$: prefix is placed ahead of the JSON, so the breadcrumb text carries it
                // unchanged.
                String message = "$A$:" + toEventJson(params, name);
                CrashCore core = handler.core;
                // These getClass calls throw NullPointerException early if the core or its
                // controller is missing.
                core.getClass();
                // Milliseconds since core.startTime; e.g. a start 1500 ms ago gives an elapsed
                // value of 1500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                com.google.firebase.crashlytics.internal.common.a_2 controller = core.controller;
                controller.getClass();
                LogTask task = new LogTask(controller, elapsed, message);
                // The task holds the controller, the elapsed time and the message, and is handed
                // to controller.e through x.
                controller.e.x(task);
            } catch (JSONException e) {
                Logger.instance.warn("Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Replaces any earlier handler, so later onEvent calls go to the newest one.
     */
    @Override
    public final void registerHandler(BreadcrumbHandler handler) {
        this.target = handler;
        Logger.instance.debug("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    /**
     * Kind 15 treats l as a start time in milliseconds and records the time since then. Every
     * other kind writes i and l to a g5_2 with the same two calls that putFixed64 makes.
     */
    @Override
    public final void b(int i, long l) {
        switch (this.kind) {
            case 15:
                ((AdSession) this.target).latencyReporter.record(i, System.currentTimeMillis() - l);
                return;
            default:
                {
                    g5_2 output = (g5_2) this.target;
                    output.t0(i, 1);
                    output.f0(l);
                    return;
                }
        }
    }

    /**
     * Follows the same elapsed-time rule as b, passing str last and null for the two extra
     * arguments.
     */
    @Override
    public final void m(String str, int i, long l) {
        ((AdSession) this.target).latencyReporter.recordDetailed(i, System.currentTimeMillis() - l, null, null, str);
    }

    /**
     * Kind 10 advances a pager; every other kind performs a swipe dismissal through a
     * SwipeDismissBehavior target.
     */
    @Override
    public final boolean dispatchDragEvent(View view) {
        switch (this.kind) {
            case 10:
                {
                    ViewPager2 pager = (ViewPager2) view;
                    ViewPager2 provider = (ViewPager2) this.target;
                    // The next index comes from the view argument, while the move is applied to
                    // the target pager.
                    int next = pager.getCurrentItem() + 1;
                    ViewPager2 owner = provider;
                    // When user input is disabled, the pager is left alone but true is still
                    // returned.
                    if (owner.isUserInputEnabled()) {
                        owner.setCurrentItem(next, true);
                    }
                    return true;
                }
        }
        // Returns false without touching the view when the behavior refuses the dismissal.
        boolean dismissible = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
        if (!dismissible) {
            return false;
        }
        WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
        // Layout direction 1 is right-to-left.
        boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
        int direction = SwipeAccess.direction((SwipeDismissBehavior) this.target);
        // Picks the sign of the offset from direction and layout. E.g. direction 0 on a
        // left-to-right view of width 300 gives towardsStart false and an offset of +300; the same
        // direction on a right-to-left view gives -300.
        boolean towardsStart = direction == 0 && rtl || direction == 1 && !rtl;
        int width = view.getWidth();
        view.offsetLeftAndRight(towardsStart ? -width : width);
        // After the view is moved a full width it is hidden, and the listener, if one is set, is
        // told of the dismissal.
        view.setAlpha(0.0F);
        if (((SwipeDismissBehavior) this.target).getListener() != null) ((SwipeDismissBehavior) this.target).getListener().onDismiss(view);
        return true;
    }

    /**
     * Needs a ContentInfo target, as built by the ContentInfo constructor.
     */
    @Override
    public final ClipData getAttribute() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Writes the boolean as a single byte, 1 for true and 0 for false, after calling O0 with the
     * field number and 0.
     */
    public final void writeBool(int fieldNumber, boolean value) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.O0(fieldNumber, 0);
        output.F0((byte) (value ? 1 : 0));
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.O0(fieldNumber, 2);
        output.H0(value);
    }

    public final void writeDouble(double value, int fieldNumber) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // getClass throws NullPointerException here when no stream is set; raw bits keep a NaN's
        // payload instead of collapsing it to one canonical NaN.
        output.getClass();
        output.K0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Makes the same two calls as writeInt32.
     */
    public final void writeEnum(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.O0(fieldNumber, 0);
        output.M0(value);
    }

    /**
     * Same call as writeSFixed32, since the sign does not change the 32 bits passed.
     */
    public final void writeFixed32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        ((CodedOutputStream) this.target).I0(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        ((CodedOutputStream) this.target).K0(fieldNumber, value);
    }

    public final void writeFloat(float value, int fieldNumber) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.I0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The field number is passed with 3 before the body and with 4 after it, so the schema's
     * writes land between the two O0 calls.
     */
    public final void writeGroup(int fieldNumber, Schema schema, Object message) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite value = (AbstractMessageLite) message;
        output.O0(fieldNumber, 3);
        // output.P is this bridge, set in the CodedOutputStream constructor, so the schema's
        // nested writes come back through these methods.
        schema.h(value, output.P);
        output.O0(fieldNumber, 4);
    }

    /**
     * writeInt32 passes value to M0, while writeUInt32 passes it to P0; writeEnum follows
     * writeInt32.
     */
    public final void writeInt32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.O0(fieldNumber, 0);
        output.M0(value);
    }

    /**
     * Same call as writeUInt64; only writeSInt64 transforms the value first.
     */
    public final void writeInt64(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        ((CodedOutputStream) this.target).Q0(fieldNumber, value);
    }

    /**
     * The value from value.h(schema) is given to P0 before schema.h writes the body, so these two
     * steps must stay in this order.
     */
    public final void writeMessage(int fieldNumber, Schema schema, Object message) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite value = (AbstractMessageLite) message;
        output.O0(fieldNumber, 2);
        output.P0(value.h(schema));
        schema.h(value, output.P);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        ((CodedOutputStream) this.target).I0(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        ((CodedOutputStream) this.target).K0(fieldNumber, value);
    }

    /**
     * Zigzag maps small magnitudes to small numbers: 0 gives 0, -1 gives 1, 1 gives 2 and -2 gives
     * 3, because value >> 31 is all ones only for negative values.
     */
    public final void writeSInt32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.O0(fieldNumber, 0);
        // zigzag encoding
        output.P0(value >> 31 ^ value << 1);
    }

    /**
     * 64-bit zigzag before the single Q0 call; e.g. -3 gives (-1) ^ (-6) = 5, and 3 gives 6.
     */
    public final void writeSInt64(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        ((CodedOutputStream) this.target).Q0(fieldNumber, value >> 63 ^ value << 1);
    }

    public final void writeUInt32(int fieldNumber, int value) throws CodedOutputStream.OutOfSpaceException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.O0(fieldNumber, 0);
        output.P0(value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws CodedOutputStream.OutOfSpaceException {
        ((CodedOutputStream) this.target).Q0(fieldNumber, value);
    }

    /**
     * The put methods mirror the write methods for a g5_2 target, calling t0 with the field number
     * and a small code before the value; getClass throws NullPointerException when target is null.
     */
    public final void putDouble(double value, int fieldNumber) {
        g5_2 output = (g5_2) this.target;
        output.getClass();
        long bits = Double.doubleToRawLongBits(value);
        output.t0(fieldNumber, 1);
        output.f0(bits);
    }

    public final void putFloat(float value, int fieldNumber) {
        g5_2 output = (g5_2) this.target;
        output.getClass();
        int bits = Float.floatToRawIntBits(value);
        output.t0(fieldNumber, 5);
        output.e0(bits);
    }

    public final void putInt32(int fieldNumber, int value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.n0(value);
    }

    public final void putBytes(int fieldNumber, zzhm value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 2);
        output.g0(value);
    }

    /**
     * output.n is this bridge, set in the g5_2 constructor, so nested fields return through these
     * put methods between the t0 calls with 3 and 4.
     */
    public final void putGroup(int fieldNumber, x6_2 schema, Object message) {
        g5_2 output = (g5_2) this.target;
        l6_2 value = (l6_2) message;
        output.t0(fieldNumber, 3);
        schema.g(value, output.n);
        output.t0(fieldNumber, 4);
    }

    public final void putBool(int fieldNumber, boolean value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.d0((byte) (value ? 1 : 0));
    }

    /**
     * putStartGroup and putEndGroup make the same t0 calls that putGroup makes around its body,
     * for callers that write the body themselves; each start needs an end with the same field
     * number.
     */
    public final void putEndGroup(int fieldNumber) {
        ((g5_2) this.target).t0(fieldNumber, 4);
    }

    public final void putStartGroup(int fieldNumber) {
        ((g5_2) this.target).t0(fieldNumber, 3);
    }

    public final void putFixed32(int fieldNumber, int value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 5);
        output.e0(value);
    }

    public final void putInt64(int fieldNumber, long value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.o0(value);
    }

    /**
     * The result of ((y4_2) value).a(schema) goes to s0 before the schema writes the body, the
     * same order writeMessage keeps.
     */
    public final void putMessage(int fieldNumber, x6_2 schema, Object message) {
        g5_2 output = (g5_2) this.target;
        l6_2 value = (l6_2) message;
        output.t0(fieldNumber, 2);
        output.s0(((y4_2) value).a(schema));
        schema.g(value, output.n);
    }

    /**
     * Makes the same calls as putInt32.
     */
    public final void putEnum(int fieldNumber, int value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.n0(value);
    }

    public final void putFixed64(int fieldNumber, long value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 1);
        output.f0(value);
    }

    /**
     * Makes the same calls as putFixed32.
     */
    public final void putSFixed32(int fieldNumber, int value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 5);
        output.e0(value);
    }

    /**
     * Zigzag as in writeSInt64, e.g. -1 becomes 1.
     */
    public final void putSInt64(int fieldNumber, long value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.o0(value >> 63 ^ value << 1);
    }

    /**
     * 32-bit zigzag passed to s0 rather than n0, e.g. -2 becomes 3.
     */
    public final void putSInt32(int fieldNumber, int value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.s0(value >> 31 ^ value << 1);
    }

    public final void putUInt64(int fieldNumber, long value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.o0(value);
    }

    /**
     * Unlike putInt32, this sends the value to s0.
     */
    public final void putUInt32(int fieldNumber, int value) {
        g5_2 output = (g5_2) this.target;
        output.t0(fieldNumber, 0);
        output.s0(value);
    }

    /**
     * Returns a read-only view backed by the target set, so later additions to that set show
     * through it.
     */
    public final Set getInfo() {
        // The lock is held only while the view is created.
        synchronized ((Set) this.target) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    /**
     * Each path method appends one node to the ArrayList target, keeping call order; a kind-5
     * bridge supplies that list.
     */
    public final void subpath(float x, float y) {
        ((ArrayList) this.target).add(new SubpathNode(x, y));
    }

    public final void append(float value) {
        ((ArrayList) this.target).add(new AppendNode(value));
    }

    public final void quadTo(float value) {
        ((ArrayList) this.target).add(new LevelNode(value));
    }

    /**
     * Appends the shared CloseNode.INSTANCE instead of creating a new node.
     */
    public final void close() {
        ((ArrayList) this.target).add(CloseNode.INSTANCE);
    }

    public final void printStackTrace(float x, float y) {
        ((ArrayList) this.target).add(new OffsetNode(x, y));
    }

    public final void write(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((ArrayList) this.target).add(new CurveNode(x1, y1, x2, y2, x3, y3));
    }

    public final void start(float value) {
        ((ArrayList) this.target).add(new StartNode(value));
    }

    public final void end(float x, float y) {
        ((ArrayList) this.target).add(new EndNode(x, y));
    }

    public final void connect(float x1, float y1, float x2, float y2) {
        ((ArrayList) this.target).add(new ConnectNode(x1, y1, x2, y2));
    }

    @Override
    public final String toString() {
        // Only kind 7 prints the wrapped ContentInfo; other kinds fall back to Object.toString.
        switch (this.kind) {
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
        }
        return super.toString();
    }

    /**
     * Returns the ContentInfo flags, not a Parcelable contents mask.
     */
    @Override
    public final int describeContents() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Hands back the wrapped ContentInfo itself.
     */
    @Override
    public final ContentInfo getType() {
        return (ContentInfo)this.target;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    /**
     * Builds an empty EnumSet for the element type named by target; e.g. EnumSet<Color> gives
     * EnumSet.noneOf(Color.class).
     */
    @Override
    public final Object construct() {
        Type type = (Type) this.target;
        // A raw EnumSet type has no type argument to read, so it is rejected.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A wildcard or type-variable argument is not a Class and cannot be passed to noneOf, so
        // it is rejected too.
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type)this.target).toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Kind 8 puts the three values into a PlatformContentInfo on API 25 and later, and into a
     * RequestHolder below that.
     */
    public CacheBridge(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformContentInfo(contentUri, description, linkUri);
        } else {
            this.target = new RequestHolder(contentUri, description, linkUri);
        }
    }

    /**
     * Kind 4, with an AtomicInteger holding 0.
     */
    public CacheBridge() {
        this.kind = 4;
        this.target = new AtomicInteger(0);
    }

    /**
     * Kind 23 links both ways, target to the stream and output.P back to this bridge, which
     * writeGroup and writeMessage rely on.
     */
    public CacheBridge(CodedOutputStream output){
        this.kind = 23;
        Charset charset = Internal.a;
        // A null stream fails here, before either link is made.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.P = this;
    }

    /**
     * Kind 18 is the g5_2 counterpart; it links output.n back to this bridge for putGroup and
     * putMessage.
     */
    public CacheBridge(g5_2 output){
        this.kind = 18;
        Charset charset = q5_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.n = this;
    }

    public CacheBridge(ContentInfo contentInfo){
        this.kind = 7;
        if (contentInfo == null) {
            // throw null raises NullPointerException, so a kind-7 bridge never holds a null
            // ContentInfo.
            throw null;
        }
        this.target = contentInfo;
    }

}
