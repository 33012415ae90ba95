/*
 * Checks, under Robolectric, the roles a CacheBridge takes on, chosen by the kind number or the
 * object type given to its constructor. The roles are analytics event receiver feeding crash
 * breadcrumbs, loader factory, menu callback, drag handler, getter over font and content info, and
 * field writer for two output streams. Each test builds the bridge around a real framework or
 * library object, calls one bridge method and then reads the wrapped object's state to see that
 * the call reached it. Apart from the Robolectric application held in a field, the tests share no
 * state.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.protobuf.CodedOutputStream;

import java.util.ArrayList;
import java.util.List;

import crashreport.BreadcrumbHandler;
import crashreport.CrashCore;
import loaders.AssetLoader;
import loaders.ContentUriLoader;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;
import toolbarmenu.ToolbarMenuListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheBridgeRolesTest {
    /**
     * Robolectric's application supplies the real AssetManager, Resources and ContentResolver that
     * the loader test compares by identity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * An event sent before any handler is registered is dropped rather than queued, since the log
     * ends up holding only the later "open" event.
     */
    @Test
    public void analyticsEventsBecomeBreadcrumbsOnceAHandlerIsRegistered() throws Exception {
        com.google.firebase.crashlytics.internal.common.a_2 controller = new com.google.firebase.crashlytics.internal.common.a_2();
        CacheBridge receiver = new CacheBridge(16, 0);
        Bundle params = new Bundle();
        params.putString("view", "month");
        receiver.onEvent(params, "dropped");

        receiver.registerHandler(new BreadcrumbHandler(new CrashCore(System.currentTimeMillis(), controller)));
        receiver.onEvent(params, "open");
        // The log entry may appear after onEvent returns, so the log is polled every 10 ms for up
        // to 200 rounds, about two seconds, before the assertions run.
        for (int i = 0; i < 200 && controller.log.isEmpty(); i++) {
            Thread.sleep(10);
        }

        assertEquals(1, controller.log.size());
        String entry = controller.log.get(0);
        // The entry ends with a " $A$:" marker followed by the same name-and-parameters JSON that
        // CacheBridge.toEventJson builds.
        assertTrue(entry, entry.endsWith(" $A$:{\"name\":\"open\",\"parameters\":{\"view\":\"month\"}}"));
    }

    @Test
    public void loaderFactoriesBuildByKind() {
        LoaderRegistry registry = new LoaderRegistry();
        // A kind-13 bridge over the ContentResolver is registered for Uri to AssetFileDescriptor
        // before any loader is built from this registry.
        registry.append(Uri.class, AssetFileDescriptor.class, new CacheBridge(13, app.getContentResolver()));
        CacheBridge assets = new CacheBridge(11, app.getAssets());
        // Kind 11 over the AssetManager builds an AssetLoader that keeps both the assets and the
        // bridge itself as its source.
        AssetLoader assetLoader = (AssetLoader) assets.build(registry);
        assertSame(app.getAssets(), assetLoader.assets);
        assertSame(assets, assetLoader.source);

        ResourceLoader resourceLoader = (ResourceLoader) new CacheBridge(12, app.getResources()).build(registry);
        // Kind 12 over Resources yields a ResourceLoader, built from the same registry, whose
        // uriLoader is a ContentUriLoader.
        assertTrue(resourceLoader.uriLoader instanceof ContentUriLoader);

        CacheBridge content = new CacheBridge(13, app.getContentResolver());
        Uri uri = Uri.parse("content://contacts/photo/1");
        // buildUriFetcher hands back a ContentUriFetcher holding the very resolver and Uri
        // instances passed in, as the identity checks show.
        com.bumptech.glide.load.data.ContentUriFetcher fetcher = (com.bumptech.glide.load.data.ContentUriFetcher) content.buildUriFetcher(uri);
        assertSame(app.getContentResolver(), fetcher.resolver);
        assertSame(uri, fetcher.uri);
    }

    /**
     * Kind 9 over an ActionMenuView forwards item selection through the view's click listener to
     * the toolbar's listener, and forwards mode changes to the view's menu callback.
     */
    @Test
    public void menuItemsGoToTheToolbarAndModeChangesToTheMenuCallback() {
        ContextThemeWrapper context = new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light);
        Toolbar toolbar = new Toolbar(context);
        ActionMenuView menuView = new ActionMenuView(context);
        MenuBuilder menu = new MenuBuilder(context);
        android.view.MenuItem item = menu.add("Today");
        CacheBridge bridge = new CacheBridge(9, menuView);
        // With no click listener on the menu view, selection reports false.
        assertFalse(bridge.onMenuItemSelected(menu, item));

        List<String> clicked = new ArrayList<>();
        menuView.setOnMenuItemClickListener(new ToolbarMenuListener(toolbar));
        // A ToolbarMenuListener is attached, but its Toolbar has no listener yet, so the result is
        // still false.
        assertFalse(bridge.onMenuItemSelected(menu, item));
        // clicked.add returns true, which becomes the toolbar listener's result and so the
        // bridge's result on the next call.
        toolbar.setOnMenuItemClickListener(i -> clicked.add(i.getTitle().toString()));
        assertTrue(bridge.onMenuItemSelected(menu, item));
        assertEquals("[Today]", clicked.toString());

        // In this callback only onMenuModeChange records anything, so the "mode" entry shows that
        // the bridge reached it.
        menuView.setMenuCallbacks(null, new MenuBuilder.Callback() {
            public boolean onMenuItemSelected(MenuBuilder m, android.view.MenuItem i) {
                return false;
            }

            public void onMenuModeChange(MenuBuilder m) {
                clicked.add("mode");
            }
        });
        bridge.onMenuModeChange(menu);
        assertEquals("[Today, mode]", clicked.toString());
    }

    /**
     * Kind 10 over a ViewPager2 moves it on by one page, and kind 14 over a SwipeDismissBehavior
     * swipes the dragged view away.
     */
    @Test
    public void dragMovesThePagerOnOrDismissesTheView() {
        ViewPager2 pager = new ViewPager2(app);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                View view = new View(parent.getContext());
                // ViewPager2 requires pages that fill it, so each page view uses match-parent (-1)
                // in both directions.
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(view) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 3;
            }
        });
        CacheBridge nextPage = new CacheBridge(10, pager);
        // Starting at page 0 of 3, one drag moves the pager to page 1.
        assertTrue(nextPage.dispatchDragEvent(pager));
        assertEquals(1, pager.getCurrentItem());
        // With user input off, the drag is still reported as handled, but the page stays at 1.
        pager.setUserInputEnabled(false);
        assertTrue(nextPage.dispatchDragEvent(pager));
        assertEquals(1, pager.getCurrentItem());

        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        List<View> dismissed = new ArrayList<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            public void onDismiss(View view) {
                dismissed.add(view);
            }

            public void onDragStateChanged(int state) {
            }
        });
        View snackbar = new View(app);
        // The view is laid out 200 pixels wide so its dismissal can be measured: after a
        // start-to-end swipe its left edge sits at 200, its own width, and it is fully
        // transparent.
        snackbar.layout(0, 0, 200, 50);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        assertTrue(new CacheBridge(14, behavior).dispatchDragEvent(snackbar));
        assertEquals(200, snackbar.getLeft());
        assertEquals(0f, snackbar.getAlpha(), 0f);
        // The listener hears exactly one dismissal.
        assertEquals(1, dismissed.size());
    }

    @Test
    public void fontStyleAndContentInfoGettersReadTheirTargets() {
        CacheBridge styles = new CacheBridge(8, 0);
        // This FontInfo has weight 700 and italic true, the two values the kind-8 getters must
        // return.
        FontsContractCompat.FontInfo bold = new FontsContractCompat.FontInfo(Uri.parse("content://fonts/1"), 0, 700, true, 0);
        assertEquals(700, styles.getWeight(bold));
        assertTrue(styles.isItalic(bold));

        ClipData clip = ClipData.newPlainText("note", "lunch at noon");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // Wrapped around a ContentInfo, the bridge reads from it: getAttribute gives the clip,
        // getSource the source, describeContents the flags and getType the wrapped ContentInfo
        // itself.
        CacheBridge content = new CacheBridge(info);
        assertSame(clip, content.getAttribute());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, content.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.describeContents());
        assertSame(info, content.getType());
        assertTrue(content.toString().startsWith("ContentInfoCompat{"));
    }

    @Test
    public void writersEncodeProtobufAndMeasurementFields() throws Exception {
        // Nine bytes is exactly what the three fields below take, as the full-buffer comparison
        // shows, so a fourth field finds no room.
        byte[] buffer = new byte[9];
        CodedOutputStream output = new CodedOutputStream(buffer);
        // Building the bridge over the stream stores the bridge in the stream's P field, which the
        // next assertion checks by identity.
        CacheBridge writer = new CacheBridge(output);
        assertSame(writer, output.P);
        writer.writeBool(1, true);
        writer.writeEnum(2, 3);
        writer.writeFixed32(3, 0x01020304);
        assertArrayEquals(new byte[] {0x08, 1, 0x10, 3, 0x1d, 4, 3, 2, 1}, buffer);
        // The full buffer makes the next write throw CodedOutputStream.OutOfSpaceException; the
        // test fails if it does not.
        try {
            writer.writeBool(4, false);
            org.junit.Assert.fail("buffer is full");
        } catch (CodedOutputStream.OutOfSpaceException expected) {
        }

        byte[] measured = new byte[9];
        // The same pattern holds for g5_2: the bridge is stored in its n field, and b then writes
        // field 2 with the long 0x0102 into the array.
        g5_2 measurement = new g5_2(measured);
        CacheBridge measurementWriter = new CacheBridge(measurement);
        assertSame(measurementWriter, measurement.n);
        measurementWriter.b(2, 0x0102L);
        assertArrayEquals(new byte[] {0x11, 2, 1, 0, 0, 0, 0, 0, 0}, measured);
    }
}
