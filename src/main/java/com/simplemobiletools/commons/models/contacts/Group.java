/*
 * Serializable contact group holding an optional id, a required title and a contact count, with
 * value equality over all three fields. The companion hands out GroupSerializer for
 * kotlinx.serialization. A second constructor takes a bit mask telling which fields were read.
 */
package com.simplemobiletools.commons.models.contacts;

import kotlinx.serialization.KSerializer;

import com.google.android.gms.internal.ads.su;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import vd.GroupSerializer;

@kotlinx.serialization.Serializable
public final class Group implements Serializable {
    // Deserialization constructor: the bits of seen tell which fields were present.
    public Group(int seen, Long id, String title, int contactsCount) {
        // Bits 1 and 2 (id and title) are required. For example, seen = 1 gives 1 & 3 = 1, not 3,
        // so a missing-field exception is raised.
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, GroupSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.title = title;
        // Bit 4 marks contactsCount as present: seen = 3 gives 0, while seen = 7 keeps the passed
        // value.
        if ((seen & 4) == 0) {
            this.contactsCount = 0;
        } else {
            this.contactsCount = contactsCount;
        }
    }

    /**
     * The id's hash (0 when null) times 31 goes with the title to the helper, then contactsCount's
     * hash is added, so equal groups hash alike.
     */
    public final int hashCode() {
        Long l = this.id;
        return Integer.hashCode(this.contactsCount) + su.l(this.title, (l == null ? 0 : l.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Group(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", contactsCount=");
        return su.r(sb, this.contactsCount, ")");
    }

    public Group(Long id, String title, int contactsCount) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.contactsCount = contactsCount;
    }

    /**
     * Intrinsics.areEqual compares id and title null-safely, so two groups with null ids can still
     * be equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Group)) {
            return false;
        }
        Group group = (Group) other;
        Long l = group.id;
        if (!Intrinsics.areEqual(this.id, l)) {
            return false;
        }
        String ownTitle = this.title;
        if (!Intrinsics.areEqual(ownTitle, group.title)) {
            return false;
        }
        int ownCount = this.contactsCount;
        return ownCount == group.contactsCount;
    }

    public final Long id;

    public final int contactsCount;

    public final String title;

    public static final class Companion {
        public final KSerializer serializer() {
            return GroupSerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
