/*
 * Stands for the measurement library's internal InitializationParams (play-services-measurement
 * internals, not served under this name): the parameters the measurement dynamite service is
 * initialized with, written into a call's parcel. No file of the tree makes one or shows its
 * fields, so it carries none and writes nothing.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Parcel;

public final class InitializationParams {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
