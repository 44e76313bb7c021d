/*
 * Stands for the measurement library's internal ScionActivityInfo (play-services-measurement
 * internals, not served under this name): the activity a measurement dynamite service call tells
 * of, written into a call's parcel. No file of the tree makes one or shows its fields, so it
 * carries none and writes nothing.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Parcel;

public final class ScionActivityInfo {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
