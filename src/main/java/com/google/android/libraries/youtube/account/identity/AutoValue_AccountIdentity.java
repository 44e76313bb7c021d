/*
 * The value implementation of AccountIdentity (see $AutoValue_AccountIdentity for its values).
 */
package com.google.android.libraries.youtube.account.identity;

public final class AutoValue_AccountIdentity extends $AutoValue_AccountIdentity {
    public AutoValue_AccountIdentity(String accountId, String accountName, String pageId, boolean flagB,
            boolean flagC, boolean flagD, String dataSyncId, boolean flagE, boolean incognito, boolean unicorn,
            int kind, String delegationContext) {
        super(accountId, accountName, pageId, flagB, flagC, flagD, dataSyncId, flagE, incognito, unicorn, kind,
                delegationContext);
    }
}
