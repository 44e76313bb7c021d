/*
 * The outcome of validating an account action, carried through a Parcel with its result. No part
 * of it is read on this side, so it carries no state.
 */
package com.google.apps.tiktok.account.api.controller;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValidationResult
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ValidationResult();
        }

        @Override
        public Object[] newArray(int size) {
            return new ValidationResult[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
