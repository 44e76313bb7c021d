/*
 * Stands for Play services' people API entity EmailEntity (first-party GmsCore code, not served):
 * an email address of a person, its field metadata (safe-parcel field 2) and value (field 3). It
 * is read by the app's EmailEntityCreator.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.EmailEntityCreator;

public final class EmailEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmailEntityCreator();

    public final PersonFieldMetadataEntity metadata;
    public final String value;

    public EmailEntity(PersonFieldMetadataEntity metadata, String value) {
        this.metadata = metadata;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, metadata, flags, false);
        SafeParcelWriter.writeString(parcel, 3, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
