// Stands in for Firebase Installations' token response code.
package com.google.firebase.installations.remote;

public enum TokenResult$ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
