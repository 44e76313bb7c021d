/*
 * Stands for Play services' clearcut LogVerifierResultParcelable (play-services-clearcut
 * internals, not served under this name): the result of a log verifier, whether the event may be
 * logged. Its one safe-parcel field is that boolean, number 1, which the app's
 * LogVerifierResultCreator reads back.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.LogVerifierResultCreator;

public final class LogVerifierResultParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LogVerifierResultCreator();

    public final boolean allowed;

    public LogVerifierResultParcelable(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, allowed);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
