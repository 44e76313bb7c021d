/*
 * Stands for Play services' people provider QueryGroupsBufferResponse (GmsCore internals, not
 * published): the answer to a groups query, a data holder of the rows and a list of strings. Its
 * safe-parcel fields are the data holder, id 1, and the list, id 2, which the app's
 * QueryGroupsBufferResponseCreator reads back.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.QueryGroupsBufferResponseCreator;

public final class QueryGroupsBufferResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new QueryGroupsBufferResponseCreator();

    public final DataHolder dataHolder;
    public final List<String> strings;

    public QueryGroupsBufferResponse(DataHolder dataHolder, List<String> strings) {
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
