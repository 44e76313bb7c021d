/*
 * Stands for the measurement library's internal BatchUploadStatusParcel (play-services-measurement
 * internals, not served under this name): the status of an uploaded batch that an app reports to
 * the measurement service, written into the call's parcel. No file of the tree makes one or shows
 * its fields, so it carries none and writes nothing.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;

public final class BatchUploadStatusParcel {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
