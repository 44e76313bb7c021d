/*
 * A parcelable map from string keys to string values, plus an initialized flag. The map is written
 * to a parcel as a single Bundle and rebuilt from it. The flag is never parceled and always starts
 * false on both construction paths.
 */
package com.google.apps.tiktok.account.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AccountOperationContextCreator;

public final class AccountOperationContext
implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountOperationContextCreator();
    public final AtomicBoolean initialized;
    /**
     * Concurrent so that it can be used from several threads; it accepts no null keys or values.
     */
    private final ConcurrentHashMap values;

    public AccountOperationContext() {
        this.initialized = new AtomicBoolean(false);
        this.values = new ConcurrentHashMap();
    }

    public AccountOperationContext(Parcel parcel) {
        Bundle bundle = (Bundle)parcel.readParcelable(Bundle.class.getClassLoader());
        this.initialized = new AtomicBoolean(false);
        this.values = new ConcurrentHashMap();
        for (String key : bundle.keySet()) {
            // Every Bundle entry must be a string: getString returns null for other values, and
            // the concurrent map rejects null.
            this.values.put(key, bundle.getString(key));
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        Iterator iterator = this.values.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            bundle.putString((String)entry.getKey(), (String)entry.getValue());
        }
        parcel.writeParcelable(bundle, 0);
    }
}
