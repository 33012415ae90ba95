// Stands in for Play services' ApiException: a failure carrying its status (a).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status a;

    public ApiException(Status a) {
        // The message here is only the code, unlike Play services, which appends the status
        // message.
        super(a.getStatusCode() + ": ");
        this.a = a;
    }
}
