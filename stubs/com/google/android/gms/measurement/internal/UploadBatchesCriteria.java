/*
 * Stands for the measurement library's internal UploadBatchesCriteria (play-services-measurement
 * internals, not served under this name): which upload batches a query asks for, as the ids of
 * their upload types.
 */
package com.google.android.gms.measurement.internal;

import java.util.List;

public final class UploadBatchesCriteria {
    public final List<Integer> uploadTypes;

    public UploadBatchesCriteria(List<Integer> uploadTypes) {
        this.uploadTypes = uploadTypes;
    }
}
