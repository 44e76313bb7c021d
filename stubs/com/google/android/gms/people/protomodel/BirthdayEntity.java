/*
 * Stands for Play services' people API entity BirthdayEntity (first-party GmsCore code, not
 * served): a person's birthday, its field metadata (safe-parcel field 2) and date (field 3). It
 * is read by the app's BirthdayEntityCreator.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.BirthdayEntityCreator;

public final class BirthdayEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BirthdayEntityCreator();

    public final PersonFieldMetadataEntity metadata;
    public final Long date;

    public BirthdayEntity(PersonFieldMetadataEntity metadata, Long date) {
        this.metadata = metadata;
        this.date = date;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, metadata, flags, false);
        SafeParcelWriter.writeLongObject(parcel, 3, date, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
