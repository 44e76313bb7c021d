/*
 * Identifies one account of the app by its numeric id. Parcelable, so it travels in results and
 * intents; two ids are equal when their numbers are.
 */
package com.google.apps.tiktok.account;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountId
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new AccountId(parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new AccountId[size];
        }
    };
    public final int id;

    public AccountId(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AccountId && ((AccountId) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return id;
    }

    @Override
    public final String toString() {
        return "AccountId(" + id + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
    }
}
