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

    /** The sessions as protos, the verbose one first; null when there are none. */
    public static pc.u_2[] buildAndSort(java.util.List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        pc.u_2[] protos = new pc.u_2[sessions.size()];
        int verbose = 0;
        for (int n = 0; n < protos.length; n++) {
            protos[n] = new pc.u_2(sessions.get(n).sessionId);
            if (verbose == 0 && n > 0 && sessions.get(n).isGaugeAndEventCollectionEnabled) {
                verbose = n;
            }
        }
        pc.u_2 first = protos[0];
        protos[0] = protos[verbose];
        protos[verbose] = first;
        return protos;
    }
}
