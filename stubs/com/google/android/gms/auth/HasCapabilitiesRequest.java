/*
 * Stands for Play services' capability request (play-services-auth-base's served 18.0.10 lacks it):
 * the account asked about, the capabilities it is asked for and the request's third value (no
 * caller gives one).
 */
package com.google.android.gms.auth;

import android.accounts.Account;

public final class HasCapabilitiesRequest {
    public final Account account;
    public final String[] capabilities;
    public final Object extras;

    public HasCapabilitiesRequest(Account account, String[] capabilities, Object extras) {
        this.account = account;
        this.capabilities = capabilities;
        this.extras = extras;
    }
}
