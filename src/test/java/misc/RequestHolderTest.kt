/*
 * Robolectric tests for RequestHolder, which is built here through many different constructors,
 * each for a separate job. These jobs are a GET request with query parameters, consent request
 * parameter building, image header detection and decoding, and reading a stream into a buffer.
 * They also include builders that check required fields, a state-change check, a sorted insert
 * into three parallel lists, dropping a pending result from a registry, and building an asset pack
 * manager. Each test creates its own holder and inputs.
 */
package misc

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import app.misc.RequestHolder
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.consent_sdk.zzcf
import com.google.android.gms.internal.consent_sdk.zzi
import com.sun.net.httpserver.HttpServer
import consent.AdIdSource
import debug.DebugSettings
import header.ImageHeaders
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pool.BytePool
import request.ConsentRequest
import result.ResultRegistry
import snapshot.MutableValueState
import stream.ChunkSource
import stream.ChunkStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestHolderTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun getRequestAgainstLocalServer() {
        // Port 0 lets the system pick a free port, read back from server.address; the handler
        // echoes the raw query it received as the body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/q") { exchange ->
            val body = ("query=" + exchange.requestURI.rawQuery).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/q"
            // The linked map keeps parameter order; the space is form-encoded as + and é as its
            // UTF-8 bytes %C3%A9.
            val response = RequestHolder(url, linkedMapOf("x" to "1 2", "y" to "é")).executeGetRequest()
            assertEquals(200, response.code)
            assertEquals("query=x=1+2&y=%C3%A9", response.body)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
        // A URL already ending in & gets no extra separator, and an empty map leaves the URL
        // unchanged.
        assertEquals("u?a=1&b=2", RequestHolder.appendQuery("u?a=1&", mapOf("b" to "2")))
        assertEquals("u", RequestHolder.appendQuery("u", emptyMap()))
    }

    /**
     * Builds the parameters on a single worker thread, and get() rethrows any failure wrapped in
     * ExecutionException, which the last case unwraps.
     */
    private fun params(request: ConsentRequest) =
        Executors.newSingleThreadExecutor().submit<com.google.android.gms.internal.ads.hp> {
            RequestHolder(app, AdIdSource(app), com.google.android.gms.internal.consent_sdk.a_2(app)).buildRequestParams(null, request)
        }.get()

    @Test
    fun consentRequestParameters() {
        // Debug settings (true, 1) are expected to yield exactly the EEA geography override and
        // the preview-debug value, in that order, while the request without debug settings yields
        // none.
        val adult = params(ConsentRequest().apply { debugSettings = DebugSettings(true, 1) })
        assertEquals("ca-app-pub-0000000000000000~0000000000", adult.a)
        assertNotNull(adult.b)
        assertEquals(listOf(zzcf.GEO_OVERRIDE_EEA, zzcf.PREVIEWING_DEBUG_MESSAGES), adult.j)
        assertEquals("2.1.0", adult.i.version)
        assertEquals(app.packageName, adult.h.packageName)
        assertEquals(35, adult.c.apiLevel)
        val child = params(ConsentRequest().apply { appId = "given"; underAgeOfConsent = true })
        assertEquals("given", child.a)
        assertNull(child.b)
        assertTrue(child.e)
        assertEquals(emptyList<zzcf>(), child.j)

        // With the application's meta-data cleared, building fails with a zzi whose code is 3.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = null
        try {
            params(ConsentRequest())
            fail()
        } catch (e: java.util.concurrent.ExecutionException) {
            assertEquals(3, (e.cause as zzi).code)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageReaderReadsHeaderAndDecodes() {
        // A real 7 by 5 PNG is encoded here, which needs native graphics mode.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The ImageHeaders parser recognizes the data as PNG_A from its header, and the
        // orientation is reported as -1.
        val reader = RequestHolder(BytePool(), ByteArrayInputStream(png), listOf(ImageHeaders()))
        assertEquals("PNG_A", reader.imageType.name)
        assertEquals(-1, reader.imageOrientation)
        reader.markEndOfStream()
        // Decoding after the header check still yields the full 7 by 5 image.
        val bitmap = reader.decodeBitmap(BitmapFactory.Options())
        assertEquals(7, bitmap.width)
        assertEquals(5, bitmap.height)
        // With no parsers nothing recognizes the data, so the type is UNKNOWN.
        val none = RequestHolder(BytePool(), ByteArrayInputStream(png), emptyList<Any>())
        assertEquals("UNKNOWN", none.imageType.name)
    }

    @Test
    fun readIntoAdvancesOffsetAndCloses() {
        var closed = false
        // The overridden close records whether readInto closed the underlying stream.
        val stream = ChunkStream(object : ByteArrayInputStream(byteArrayOf(1, 2, 3)) { override fun close() { closed = true } })
        val buffer = ByteArray(5)
        val offset = intArrayOf(1)
        // Three bytes land at the offset held in offset[0] (1), filling indices 1 to 3; the offset
        // advances by 3 to 4, and the rest of the buffer stays 0.
        RequestHolder(ChunkSource(), buffer, offset).readInto(stream, 3)
        assertArrayEquals(byteArrayOf(0, 1, 2, 3, 0), buffer)
        assertEquals(4, offset[0])
        assertTrue(closed)
    }

    @Test
    fun buildersRequireTheirFields() {
        // Built with all fields null, the transport builder names every missing required property
        // in one message.
        val transport = RequestHolder(null as Any?, null, null)
        try { transport.buildTransportContext(); fail() } catch (e: IllegalStateException) {
            assertEquals("Missing required properties: backendName priority", e.message)
        }
        transport.setBackendName("cct")
        transport.setPriority(Priority.HIGHEST)
        assertEquals(Priority.HIGHEST, transport.buildTransportContext().priority)
        // Priority rejects null at the setter rather than at build time.
        try { transport.setPriority(null); fail() } catch (e: NullPointerException) {}
        // A token result without an expiration timestamp fails to build, while one with 9 builds
        // and keeps it.
        try { RequestHolder("t", null, null).buildTokenResult(); fail() } catch (e: IllegalStateException) {}
        assertEquals(9L, RequestHolder("t", 9L, null).buildTokenResult().tokenExpirationTimestamp)
    }

    @Test
    fun stateResolvedWhenChanged() {
        val previous = MutableValueState("a")
        // A holder remembers its state's value when created and counts as resolved once that value
        // differs, including when only an older holder in the chain sees a change.
        val older = RequestHolder(previous, null)
        val state = MutableValueState("b")
        val holder = RequestHolder(state, older)
        assertFalse(holder.isResolved)
        previous.value = "changed"
        assertTrue(holder.isResolved)
        state.value = "c"
        // A holder created after the change to c remembers c and is not resolved, while the first
        // holder stays resolved.
        assertTrue(RequestHolder(state, null).isResolved.not() && holder.isResolved)
    }

    @Test
    fun insertSortedKeepsOrder() {
        val holder = RequestHolder(7)
        // Entries are ordered by the second argument, then by the third; c and d tie on both and
        // keep insertion order. The lists third and second hold those two arguments in that sorted
        // order.
        holder.insertSorted("c", 2.0, 1.0)
        holder.insertSorted("a", 1.0, 5.0)
        holder.insertSorted("b", 2.0, 0.5)
        holder.insertSorted("d", 2.0, 1.0)
        assertEquals(listOf("a", "b", "c", "d"), holder.first)
        assertEquals(listOf(1.0, 2.0, 2.0, 2.0), holder.third)
        assertEquals(listOf(5.0, 0.5, 1.0, 1.0), holder.second)
    }

    @Test
    fun dropPendingResultForgetsKey() {
        val registry = ResultRegistry()
        // createUnsafe skips the main-thread check, so the lifecycle can be created and observed
        // directly in the test.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        val container = ResultRegistry.LifecycleContainer(owner.lifecycle)
        container.addObserver(LifecycleEventObserver { _, _ -> })
        registry.keyToLifecycle["k"] = container
        registry.keyToRequestCode["k"] = 5
        registry.requestCodeToKey[5] = "k"
        registry.keyToCallback["k"] = Any()
        registry.parsedPendingResults["k"] = "result"
        registry.pendingResults.putParcelable("k", android.content.Intent())
        // Dropping k removes it from every map and from the pending bundle, and removes the
        // observers from its lifecycle.
        RequestHolder(registry, "k", null).dropPendingResult()
        assertTrue(registry.keyToRequestCode.isEmpty() && registry.requestCodeToKey.isEmpty())
        assertTrue(registry.keyToCallback.isEmpty() && registry.parsedPendingResults.isEmpty())
        assertTrue(registry.pendingResults.isEmpty && registry.keyToLifecycle.isEmpty())
        assertEquals(0, (owner.lifecycle as LifecycleRegistry).observerCount)
        // A key already in launchedKeys keeps its request code when dropped.
        registry.launchedKeys.add("l")
        registry.keyToRequestCode["l"] = 6
        RequestHolder(registry, "l", null).dropPendingResult()
        assertEquals(6, registry.keyToRequestCode["l"])
    }

    @Test
    fun providerBuildsAssetPackManager() {
        val store = assetpack.PackStore()
        // The providers supply the context, the pack store and an activity tracker, and get()
        // builds the manager from them.
        val holder = RequestHolder(assetpack.ContextProvider(app), providers.InstanceProvider { store },
            providers.InstanceProvider { assetpack.ActivityTracker() })
        val manager = holder.get() as com.google.android.play.core.assetpacks.a_2
        assertEquals(app, manager.context)
        assertEquals(store, manager.packStore)
    }
}
