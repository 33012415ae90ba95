// Stands in for Firebase Performance's PerfSession: a session id and its verbose flag, carried in a Parcel.
package com.google.firebase.perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import perf.session.PerfSessionCreator;

public class PerfSession implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PerfSessionCreator();

    public final String sessionId;
    public boolean isGaugeAndEventCollectionEnabled;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /** Reads what writeToParcel wrote; the second argument only tells this constructor apart. */
    public PerfSession(Parcel parcel, Object unused) {
        this.sessionId = parcel.readString();
        this.isGaugeAndEventCollectionEnabled = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(sessionId);
        parcel.writeByte((byte) (isGaugeAndEventCollectionEnabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
