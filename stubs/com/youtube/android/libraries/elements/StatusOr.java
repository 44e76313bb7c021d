/*
 * Stands for the StatusOr of the elements library (not served, its core is native): either a value
 * (hasValue, with status OK) or the status of a failure (no value).
 */
package com.youtube.android.libraries.elements;

import io.grpc.Status;

public final class StatusOr {
    public final Status status;
    public final Object value;
    public final boolean hasValue;

    private StatusOr(Status status, Object value, boolean hasValue) {
        this.status = status;
        this.value = value;
        this.hasValue = hasValue;
    }

    public static StatusOr fromValue(Object value) {
        return new StatusOr(Status.OK, value, true);
    }

    public static StatusOr fromStatus(Status status) {
        return new StatusOr(status, null, false);
    }
}
