/*
 * Stands for the measurement library's internal ConditionalUserPropertyParcel
 * (play-services-measurement internals, not served under this name): a user property set when an
 * event triggers it. Its safe-parcel fields are the strings 2, 3 and 7, the user attribute 4, the
 * longs 5, 9 and 11, the boolean 6 and the events 8, 10 and 12; the constructor takes them in that
 * order, as the app's ConditionalUserPropertyParcelCreator passes them, which reads them back.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ConditionalUserPropertyParcelCreator;

public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ConditionalUserPropertyParcelCreator();

    public final String field2;
    public final String name;
    public final UserAttributeParcel userAttribute;
    public final long field5;
    public final boolean active;
    public final String eventName;
    public final EventParcel event8;
    public final long field9;
    public final EventParcel event10;
    public final long field11;
    public final EventParcel event12;

    public ConditionalUserPropertyParcel(String field2, String name, UserAttributeParcel userAttribute, long field5,
            boolean active, String eventName, EventParcel event8, long field9, EventParcel event10, long field11,
            EventParcel event12) {
        this.field2 = field2;
        this.name = name;
        this.userAttribute = userAttribute;
        this.field5 = field5;
        this.active = active;
        this.eventName = eventName;
        this.event8 = event8;
        this.field9 = field9;
        this.event10 = event10;
        this.field11 = field11;
        this.event12 = event12;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 3, name, false);
        SafeParcelWriter.writeParcelable(parcel, 4, userAttribute, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, field5);
        SafeParcelWriter.writeBoolean(parcel, 6, active);
        SafeParcelWriter.writeString(parcel, 7, eventName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, event8, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, field9);
        SafeParcelWriter.writeParcelable(parcel, 10, event10, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, field11);
        SafeParcelWriter.writeParcelable(parcel, 12, event12, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
