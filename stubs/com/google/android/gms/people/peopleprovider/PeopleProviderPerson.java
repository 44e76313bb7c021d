/*
 * Stands for Play services' people provider person (com.google.android.gms.people, GmsCore
 * internals, not published): a person of the device's contacts as the people provider gives it.
 * Its safe-parcel fields are the lookup key 1, display name 2, photo URI 3, package name 4,
 * capabilities 5, matched selection type 6 and value 7, authority 8 and whether the person is
 * known 9, as the app's PeopleProviderPersonCreator reads them back.
 */
package com.google.android.gms.people.peopleprovider;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.PeopleProviderPersonCreator;

public final class PeopleProviderPerson extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PeopleProviderPersonCreator();

    public final String lookupKey;
    public final String displayName;
    public final Uri photoUri;
    public final String packageName;
    public final int capabilities;
    public final String matchedSelectionType;
    public final String matchedSelectionValue;
    public final String authority;
    public final boolean isKnown;

    public PeopleProviderPerson(String lookupKey, String displayName, Uri photoUri, String packageName, int capabilities,
            String matchedSelectionType, String matchedSelectionValue, String authority, boolean isKnown) {
        this.lookupKey = lookupKey;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.packageName = packageName;
        this.capabilities = capabilities;
        this.matchedSelectionType = matchedSelectionType;
        this.matchedSelectionValue = matchedSelectionValue;
        this.authority = authority;
        this.isKnown = isKnown;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, lookupKey, false);
        SafeParcelWriter.writeString(parcel, 2, displayName, false);
        SafeParcelWriter.writeParcelable(parcel, 3, photoUri, flags, false);
        SafeParcelWriter.writeString(parcel, 4, packageName, false);
        SafeParcelWriter.writeInt(parcel, 5, capabilities);
        SafeParcelWriter.writeString(parcel, 6, matchedSelectionType, false);
        SafeParcelWriter.writeString(parcel, 7, matchedSelectionValue, false);
        SafeParcelWriter.writeString(parcel, 8, authority, false);
        SafeParcelWriter.writeBoolean(parcel, 9, isKnown);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
