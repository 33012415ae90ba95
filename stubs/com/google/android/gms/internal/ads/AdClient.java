// Stand-in for Google Mobile Ads' internal ad clients (app-open, interstitial, ad view): keeps the paid-event
// listener and shows a full-screen ad as a plain placeholder dialog.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.View;

import a8.v2_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdClient {
    public v2_2 paidEventListener;
    public Dialog shownDialog;

    /** setOnPaidEventListener of an interstitial. */
    public void t0(v2_2 listener) throws RemoteException {
        paidEventListener = listener;
    }

    /** setOnPaidEventListener of an ad view. */
    public void z2(v2_2 listener) throws RemoteException {
        paidEventListener = listener;
    }

    /** setOnPaidEventListener of an app-open ad. */
    public void M1(v2_2 listener) throws RemoteException {
        paidEventListener = listener;
    }

    /** show: a placeholder dialog over the activity; a tap is a click, dismissal ends the ad. */
    public void p2(ObjectWrapper activityWrapper, na_2.b content) throws RemoteException {
        Activity activity = (Activity) activityWrapper.object;
        FullScreenContentCallback callback = content.a;
        if (shownDialog != null || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shownDialog != null ? 3 : 1,
                        shownDialog != null ? "The ad has already been shown." : "The activity is finishing."));
            }
            return;
        }
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.DKGRAY);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        placeholder.setOnClickListener(v -> {
            if (content.a != null) content.a.onAdClicked();
        });
        dialog.setOnDismissListener(d -> {
            if (content.a != null) content.a.onAdDismissedFullScreenContent();
        });
        shownDialog = dialog;
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
