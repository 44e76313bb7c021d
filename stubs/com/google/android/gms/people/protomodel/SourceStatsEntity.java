/*
 * Stands for Play services' people API entity SourceStatsEntity (first-party GmsCore code,
 * not served): the stats of one contact source of a backup. No file shows its fields, so it keeps none:
 * it is written as an empty safe-parcel object, and reading one skips to the object's end.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SourceStatsEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SourceStatsEntity> CREATOR = new Parcelable.Creator<SourceStatsEntity>() {
        @Override
        public SourceStatsEntity createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new SourceStatsEntity();
        }

        @Override
        public SourceStatsEntity[] newArray(int size) {
            return new SourceStatsEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
