/*
 * Stands for Play services' people provider RequestDirectoryRefreshResponse (GmsCore internals,
 * not published): the answer to a directory refresh request, whether a refresh was requested. Its
 * one safe-parcel field is that boolean, id 1, which the app's
 * RequestDirectoryRefreshResponseCreator reads back.
 */
package com.google.android.gms.people.peopleprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.RequestDirectoryRefreshResponseCreator;

public final class RequestDirectoryRefreshResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new RequestDirectoryRefreshResponseCreator();

    public final boolean refreshRequested;

    public RequestDirectoryRefreshResponse(boolean refreshRequested) {
        this.refreshRequested = refreshRequested;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, refreshRequested);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
