/*
 * Stands for the measurement library's internal AppMetadata (play-services-measurement internals,
 * not served under this name): the parcel that names an app to the measurement service. a is the
 * app id, b the measurement app id, h whether measurement is enabled, s the consent settings.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppMetadata implements Parcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new Parcelable.Creator<AppMetadata>() {
        @Override
        public AppMetadata createFromParcel(Parcel parcel) {
            return new AppMetadata(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public AppMetadata[] newArray(int size) {
            return new AppMetadata[size];
        }
    };

    public final String a;
    public final String b;
    public final boolean h;
    public final String s;

    public AppMetadata(String a, String b, boolean h, String s) {
        this.a = a;
        this.b = b;
        this.h = h;
        this.s = s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeString(b);
        parcel.writeInt(h ? 1 : 0);
        parcel.writeString(s);
    }
}
