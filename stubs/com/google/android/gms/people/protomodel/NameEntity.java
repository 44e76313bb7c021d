/*
 * Stands for Play services' people API entity NameEntity (first-party GmsCore code, not served):
 * a name of a person, its field metadata (safe-parcel field 2) and the name strings of fields 3,
 * 17, 5, 6, 7 and 4, in the order the app's NameEntityCreator passes them.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.NameEntityCreator;

public final class NameEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new NameEntityCreator();

    public final PersonFieldMetadataEntity metadata;
    public final String field3;
    public final String field17;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field4;

    public NameEntity(PersonFieldMetadataEntity metadata, String field3, String field17, String field5,
            String field6, String field7, String field4) {
        this.metadata = metadata;
        this.field3 = field3;
        this.field17 = field17;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field4 = field4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, metadata, flags, false);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeString(parcel, 6, field6, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.writeString(parcel, 17, field17, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
