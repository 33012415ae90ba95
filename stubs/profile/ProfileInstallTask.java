// Stands in for profileinstaller's delayed install step (obfuscated lambda; kind 0 is the only one
// used): writes the app's baseline profile on a background thread.
package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    private final Context context;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
