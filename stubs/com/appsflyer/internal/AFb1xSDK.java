// Stands in for AppsFlyer's deep-link intake (obfuscated): keeps the last intent the app was opened with.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public final class AFb1xSDK {
    public Intent lastIntent;

    public static void onIntentReceived(AFb1xSDK callbacks, Context context, Intent intent) {
        callbacks.lastIntent = intent;
    }
}
