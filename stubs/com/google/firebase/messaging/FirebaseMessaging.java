// Stands in for Firebase Messaging: a is the app it belongs to.
package com.google.firebase.messaging;

import firebaseapp.AppHandle;

public class FirebaseMessaging {
    public final AppHandle a;

    public FirebaseMessaging(AppHandle a) {
        this.a = a;
    }
}
