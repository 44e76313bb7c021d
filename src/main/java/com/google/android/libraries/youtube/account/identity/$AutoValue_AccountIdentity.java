/*
 * The values of an account identity (AutoValue's base class of AutoValue_AccountIdentity): its
 * id, the name of its account, page id, the account flags b, c, d and e, data sync id, whether it
 * is incognito, whether it was a unicorn account, its kind and its delegation context. Which
 * constructor argument is which flag is chosen (the callers pass none of them set).
 */
package com.google.android.libraries.youtube.account.identity;

import com.google.android.libraries.youtube.net.identity.Identity;

public abstract class $AutoValue_AccountIdentity extends AccountIdentity {
    public final String accountId;
    public final String accountName;
    public final String pageId;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final String dataSyncId;
    public final boolean flagE;
    public final boolean incognito;
    public final boolean unicorn;
    public final int kind;
    public final String delegationContext;

    protected $AutoValue_AccountIdentity(String accountId, String accountName, String pageId, boolean flagB,
            boolean flagC, boolean flagD, String dataSyncId, boolean flagE, boolean incognito, boolean unicorn,
            int kind, String delegationContext) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.pageId = pageId;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.dataSyncId = dataSyncId;
        this.flagE = flagE;
        this.incognito = incognito;
        this.unicorn = unicorn;
        this.kind = kind;
        this.delegationContext = delegationContext;
    }

    @Override
    public String a() {
        return accountName;
    }

    @Override
    public boolean b() {
        return flagB;
    }

    @Override
    public boolean c() {
        return flagC;
    }

    @Override
    public boolean d() {
        return flagD;
    }

    @Override
    public boolean e() {
        return flagE;
    }

    @Override
    public String getDataSyncId() {
        return dataSyncId;
    }

    @Override
    public String getDelegationContext() {
        return delegationContext;
    }

    @Override
    public String getId() {
        return accountId;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public boolean hasDelegationContext() {
        return !Identity.NO_DELEGATION_CONTEXT.equals(delegationContext);
    }

    @Override
    public boolean hasPageId() {
        return !Identity.NO_PAGE_ID.equals(pageId);
    }

    @Override
    public boolean isDelegated() {
        return hasDelegationContext();
    }

    /** A delegated identity of a child account (b or e set, d clear). */
    @Override
    public boolean isDelegatedChild() {
        return isDelegated() && (flagB || flagE) && !flagD;
    }

    @Override
    public boolean isIncognito() {
        return incognito;
    }

    @Override
    public boolean isPseudonymous() {
        return false;
    }

    @Override
    public boolean isPseudonymousOrIncognito() {
        return incognito;
    }

    @Override
    public boolean wasUnicorn() {
        return unicorn;
    }
}
