/*
 * Stands for the measurement library's internal ConsentParcel (play-services-measurement
 * internals, not served under this name): the consent settings an app's measurement service
 * reports, as a bundle. ConsentParcelCreator reads one from a parcel.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

import unnamed.ConsentParcelCreator;

public final class ConsentParcel {
    public static final Parcelable.Creator CREATOR = new ConsentParcelCreator();
    public final Bundle bundle;

    public ConsentParcel(Bundle bundle) {
        this.bundle = bundle;
    }
}
