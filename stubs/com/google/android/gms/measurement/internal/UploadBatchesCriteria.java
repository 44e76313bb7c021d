/*
 * Stands for the measurement library's internal UploadBatchesCriteria (play-services-measurement
 * internals, not served under this name): which upload batches a query asks for, as the ids of
 * their upload types.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import java.util.List;

public final class UploadBatchesCriteria {
    public final List<Integer> uploadTypes;

    public UploadBatchesCriteria(List<Integer> uploadTypes) {
        this.uploadTypes = uploadTypes;
    }

    /** Writes the upload type ids, as a list, into a call's parcel. */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(uploadTypes);
    }
}
