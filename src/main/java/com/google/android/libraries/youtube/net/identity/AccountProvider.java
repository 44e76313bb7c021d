/*
 * Gives the Android account an identity signs in with. lazyHolder holds the delegate that looks
 * accounts up by account id as futures.
 */
package com.google.android.libraries.youtube.net.identity;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public abstract class AccountProvider {
    public final Object lazyHolder;

    protected AccountProvider(Object lazyHolder) {
        this.lazyHolder = lazyHolder;
    }

    /** The account of identity, or null when none matches. */
    public abstract Account getAccount(Identity identity)
            throws RemoteException, GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException;
}
