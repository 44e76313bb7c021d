/*
 * Stands for Play services' people API entity DeviceVersionEntity (first-party GmsCore code, not
 * served): the version of a device's contacts backup, safe-parcel field 2. It is read by the
 * app's DeviceVersionEntityCreator.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.DeviceVersionEntityCreator;

public final class DeviceVersionEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new DeviceVersionEntityCreator();

    public final Integer version;

    public DeviceVersionEntity(Integer version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerObject(parcel, 2, version, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
