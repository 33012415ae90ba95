/*
 * Plain holder for one contact's name parts, photo bytes and URI, and lists of numbers, emails,
 * events, addresses, groups, websites and IMs, plus notes, company, job position and ringtone. The
 * constructor sets every field once, and all are final except id, which stays writable. Identity
 * rests on id alone: equals and hashCode ignore every other field, while toString prints them all.
 */
package com.simplemobiletools.commons.models.contacts;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LocalContact {
    /**
     * Only the ten strings are checked for null; id, photo, the lists and _ringtone are stored as
     * given.
     */
    public LocalContact(Integer id, String prefix, String firstName, String middleName, String surname, String suffix, String nickname, byte[] photo, String photoUri, ArrayList phoneNumbers, ArrayList emails, ArrayList events, int starred, ArrayList addresses, String notes, ArrayList groups, String company, String jobPosition, ArrayList websites, ArrayList ims, String _ringtone) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(jobPosition, "jobPosition");
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photo = photo;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.events = events;
        this.starred = starred;
        this.addresses = addresses;
        this.notes = notes;
        this.groups = groups;
        this.company = company;
        this.jobPosition = jobPosition;
        this.websites = websites;
        this.IMs = ims;
        this.ringtone = _ringtone;
    }

    /**
     * Casts other to LocalContact when it is one and compares ids null-safely. Two contacts with
     * the same id, or both with null ids, are equal even if their names differ.
     */
    public final boolean equals(Object other) {
        return Intrinsics.areEqual(this.id, ((other instanceof LocalContact) ? (LocalContact) other : null) != null ? ((LocalContact) other).id : null);
    }

    /**
     * Uses the id's own int value, or 0 when it is null, matching equals. Because id can be
     * reassigned, a contact already stored in a HashSet or as a HashMap key would stay filed under
     * its old hash.
     */
    public final int hashCode() {
        Integer num = this.id;
        return num != null ? num.intValue() : 0;
    }

    public final String toString() {
        // Arrays.toString prints the photo's byte values, or null for a null photo, rather than
        // the array's identity.
        String photoString = Arrays.toString(this.photo);
        StringBuilder sb = new StringBuilder("LocalContact(id=");
        sb.append(this.id);
        sb.append(", prefix=");
        sb.append(this.prefix);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", surname=");
        sb.append(this.surname);
        sb.append(", suffix=");
        sb.append(this.suffix);
        sb.append(", nickname=");
        sb.append(this.nickname).append(", photo=").append(photoString).append(", photoUri=");
        sb.append(this.photoUri);
        sb.append(", phoneNumbers=");
        sb.append(this.phoneNumbers);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", starred=");
        sb.append(this.starred);
        sb.append(", addresses=");
        sb.append(this.addresses);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", jobPosition=");
        sb.append(this.jobPosition);
        sb.append(", websites=");
        sb.append(this.websites);
        sb.append(", IMs=");
        sb.append(this.IMs);
        sb.append(", ringtone=");
        return sb.append(this.ringtone).append(")").toString();
    }

    /**
     * The only non-final field; it may be null, and both equality and hashing follow it.
     */
    public Integer id;

    public final String prefix;

    public final String firstName;

    public final String middleName;

    public final String surname;

    public final String suffix;

    public final String nickname;

    /**
     * Raw image bytes kept by reference as passed in; may be null, since the constructor does not
     * check it.
     */
    public final byte[] photo;

    public final String photoUri;

    /**
     * The list fields are raw ArrayLists with no element type, stored by reference and possibly
     * null.
     */
    public final ArrayList phoneNumbers;

    public final ArrayList emails;

    public final ArrayList events;

    public final int starred;

    public final ArrayList addresses;

    public final String notes;

    public final ArrayList groups;

    public final String company;

    public final String jobPosition;

    public final ArrayList websites;

    public final ArrayList IMs;

    public final String ringtone;
}
