// Stands in for Play Core's asset-pack storage: one folder per pack, one numbered folder per version.
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.ArrayList;

import logging.Logger;

public class c_2 {
    public static final Logger c = new Logger("AssetPackStorage");

    /** The app's version code, which the newest pack version should match. */
    public interface VersionCode {
        long a();
    }

    public final File root;
    public final VersionCode b;

    public c_2(File root, VersionCode b) {
        this.root = root;
        this.b = b;
    }

    /** The pack folders. */
    public ArrayList<File> e() {
        ArrayList<File> packs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) packs.add(file);
            }
        }
        return packs;
    }

    /** The highest numbered version folder in dir, or -1. */
    public static long b(File dir, boolean unused) {
        long latest = -1;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && file.getName().matches("\\d+")) {
                    latest = Math.max(latest, Long.parseLong(file.getName()));
                }
            }
        }
        return latest;
    }

    /** Deletes every numbered version folder in dir but the highest. */
    public static void f(File dir) {
        long latest = b(dir, false);
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory() && file.getName().matches("\\d+") && Long.parseLong(file.getName()) != latest) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) delete(child);
        }
        file.delete();
    }

    /** The newest version folder of a pack, or null. */
    public String m(String pack) {
        File dir = new File(root, pack);
        long latest = b(dir, false);
        return latest < 0 ? null : new File(dir, String.valueOf(latest)).getPath();
    }

    /** A pack's installed version, as its state. */
    public Long i(String pack) {
        return b(new File(root, pack), false);
    }
}
