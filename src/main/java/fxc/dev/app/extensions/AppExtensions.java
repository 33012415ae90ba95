package fxc.dev.app.extensions;

import android.content.Context;

import fxc.dev.app.helpers.Config;

/** The app's context extensions. */
public final class AppExtensions {
    public static Config getConfig(Context context) {
        return new Config(context.getApplicationContext());
    }
}
