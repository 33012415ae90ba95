// Stands in for Firebase Messaging's handler of data-collection changes, kept by the auto-init setting.
package com.google.firebase.messaging;

public class n_2 {
    public final Object setting;

    public n_2(Object setting) {
        this.setting = setting;
    }
}
