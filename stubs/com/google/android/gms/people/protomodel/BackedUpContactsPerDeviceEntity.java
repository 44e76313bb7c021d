/*
 * Stands for Play services' people API entity BackedUpContactsPerDeviceEntity (first-party GmsCore
 * code, not served): the contacts backup of one device. Its safe-parcel fields are the strings 2
 * and 4, the source stats list 3, the longs 5, 6 and 7 and the device version 8, passed to the
 * constructor in the order the app's BackedUpContactsPerDeviceEntityCreator gives them.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.BackedUpContactsPerDeviceEntityCreator;

public final class BackedUpContactsPerDeviceEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BackedUpContactsPerDeviceEntityCreator();

    public final String field2;
    public final Long field7;
    public final List<SourceStatsEntity> sourceStats;
    public final String field4;
    public final Long field5;
    public final Long field6;
    public final DeviceVersionEntity deviceVersion;

    public BackedUpContactsPerDeviceEntity(String field2, Long field7, List<SourceStatsEntity> sourceStats,
            String field4, Long field5, Long field6, DeviceVersionEntity deviceVersion) {
        this.field2 = field2;
        this.field7 = field7;
        this.sourceStats = sourceStats;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.deviceVersion = deviceVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeTypedList(parcel, 3, sourceStats, false);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeLongObject(parcel, 5, field5, false);
        SafeParcelWriter.writeLongObject(parcel, 6, field6, false);
        SafeParcelWriter.writeLongObject(parcel, 7, field7, false);
        SafeParcelWriter.writeParcelable(parcel, 8, deviceVersion, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
