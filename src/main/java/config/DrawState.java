package config;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the app has drawn its first frame; until then hardware bitmaps may not be safe. The two
 * flags come from Glide's hardware-bitmap state.
 */
public final class DrawState {
    public static final boolean enabled = HardwareConfigState.BLOCK_HARDWARE_BITMAPS_WHEN_GL_CONTEXT_MIGHT_NOT_BE_INITIALIZED;
    public static final boolean supported = HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED;
    /**
     * One eager instance, so firstFrameDrawn is a single flag shared by the whole app.
     */
    private static final DrawState INSTANCE = new DrawState();
    /**
     * Starts false; atomic, so it can be set on one thread and read on others.
     */
    public final AtomicBoolean firstFrameDrawn = new AtomicBoolean();

    public static DrawState getInstance() {
        return INSTANCE;
    }
}
