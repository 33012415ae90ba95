/*
 * Resolves one value from a component container in one of two ways, chosen by kind. Kind 0 reads a
 * Context from the container and builds a VersionEntry that pairs name with a string. That string
 * is chosen by the ContextVersionSource's own kind: target SDK, minimum SDK, device type or
 * installer. Any other kind treats provider as a ComponentSpec and calls its factory inside a
 * trace section labelled with name. Each kind-0 branch falls back to an empty string when the
 * information is missing.
 */
package app.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.m4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.ValueFactory;

import extractors.ContextVersionSource;

public final class ProviderCheck implements ValueFactory {
    public final int kind;
    public final Object provider;
    public final String name;

    /**
     * provider must be a VersionSource that is also a ContextVersionSource for kind 0, or a
     * ComponentSpec for any other kind.
     */
    public ProviderCheck(int kind, Object provider, String name) {
        this.kind = kind;
        this.name = name;
        this.provider = provider;
    }

    @Override
    public final Object resolveValue(m4_2 container) {
        switch (this.kind) {
            case 0:
                {
                    VersionSource source = (VersionSource) this.provider;
                    // The container must be able to supply a Context.
                    Context context = (Context) container.a(Context.class);
                    String value;
                    switch (((ContextVersionSource) source).kind) {
                        case 21:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    // E.g. an app targeting API 33 yields the string 33.
                                    value = String.valueOf(applicationInfo.targetSdkVersion);
                                    break;
                                }
                                value = "";
                                break;
                            }
                        case 22:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                // ApplicationInfo.minSdkVersion exists only from API 24, so older
                                // devices get an empty string.
                                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                                    value = String.valueOf(applicationInfo.minSdkVersion);
                                    break;
                                }
                                value = "";
                                break;
                            }
                        case 23:
                            {
                                // Features are tested in order and the first match wins, so a
                                // device reporting both television and watch yields tv.
                                int sdk = Build.VERSION.SDK_INT;
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                    value = "tv";
                                    break;
                                }
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                    value = "watch";
                                    break;
                                }
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    value = "auto";
                                    break;
                                }
                                // The embedded check runs only on API 26 and later.
                                if (sdk >= 26 && context.getPackageManager()
                                        .hasSystemFeature("android.hardware.type.embedded")) {
                                    value = "embedded";
                                    break;
                                }
                                value = "";
                                break;
                            }
                        default:
                            {
                                // A null installer name gives an empty string; otherwise the name
                                // is passed through FirebaseCommonRegistrar.a.
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                if (installerPackageName != null) {
                                    value = FirebaseCommonRegistrar.a(installerPackageName);
                                    break;
                                }
                                value = "";
                                break;
                            }
                    }
                    return new VersionEntry(this.name, value);
                }
            default:
                {
                    ComponentSpec spec = (ComponentSpec) this.provider;
                    // The finally block ends the section even when the factory throws, keeping
                    // begin and end paired on this thread.
                    try {
                        // Trace.beginSection rejects labels longer than 127 characters, so name
                        // must stay within that length.
                        Trace.beginSection(this.name);
                        return spec.factory.resolveValue(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }
}
