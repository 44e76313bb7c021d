/*
 * Stands for Play services' clearcut PlayLoggerContext (play-services-clearcut internals, not
 * served under this name): where a logged event comes from. Its safe-parcel fields are the
 * package name 2, the strings 5 and 8, the ints 3, 4, 10 and 13, the booleans 7, 9 and 12 and the
 * nullable int 11; the constructor takes them in the order the app's PlayLoggerContextCreator
 * passes them, which reads them back.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.PlayLoggerContextCreator;

public final class PlayLoggerContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PlayLoggerContextCreator();

    public final String packageName;
    public final int field3;
    public final int field4;
    public final String field5;
    public final boolean field7;
    public final String field8;
    public final boolean field9;
    public final int field10;
    public final Integer field11;
    public final boolean field12;
    public final int field13;

    public PlayLoggerContext(String packageName, int field3, int field4, String field5, boolean field7,
            String field8, boolean field9, int field10, Integer field11, boolean field12, int field13) {
        this.packageName = packageName;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, packageName, false);
        SafeParcelWriter.writeInt(parcel, 3, field3);
        SafeParcelWriter.writeInt(parcel, 4, field4);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeBoolean(parcel, 7, field7);
        SafeParcelWriter.writeString(parcel, 8, field8, false);
        SafeParcelWriter.writeBoolean(parcel, 9, field9);
        SafeParcelWriter.writeInt(parcel, 10, field10);
        SafeParcelWriter.writeIntegerObject(parcel, 11, field11, false);
        SafeParcelWriter.writeBoolean(parcel, 12, field12);
        SafeParcelWriter.writeInt(parcel, 13, field13);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
