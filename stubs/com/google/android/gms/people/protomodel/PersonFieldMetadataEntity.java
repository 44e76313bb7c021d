/*
 * Stands for Play services' people API entity PersonFieldMetadataEntity (first-party GmsCore code,
 * not served): the metadata of one field of a person. No file shows its fields, so it keeps none:
 * it is written as an empty safe-parcel object, and reading one skips to the object's end.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PersonFieldMetadataEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PersonFieldMetadataEntity> CREATOR = new Parcelable.Creator<PersonFieldMetadataEntity>() {
        @Override
        public PersonFieldMetadataEntity createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PersonFieldMetadataEntity();
        }

        @Override
        public PersonFieldMetadataEntity[] newArray(int size) {
            return new PersonFieldMetadataEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
