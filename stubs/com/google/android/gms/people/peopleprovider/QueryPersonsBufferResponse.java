/*
 * Stands for Play services' people provider QueryPersonsBufferResponse (GmsCore internals, not
 * published): the answer to a people query, a data holder of the rows and a list of strings. Its
 * safe-parcel fields are the data holder, id 1, and the list, id 2, which the app's
 * QueryPersonsBufferResponseCreator reads back.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.QueryPersonsBufferResponseCreator;

public final class QueryPersonsBufferResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new QueryPersonsBufferResponseCreator();

    public final DataHolder dataHolder;
    public final List<String> strings;

    public QueryPersonsBufferResponse(DataHolder dataHolder, List<String> strings) {
        this.dataHolder = dataHolder;
        this.strings = strings;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, dataHolder, flags, false);
        SafeParcelWriter.writeStringList(parcel, 2, strings, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
