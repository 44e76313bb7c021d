package com.google.android.libraries.youtube.account.identity;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * An identity backed by a signed-in account. a() is the name of its account (the callers look the
 * Android account up by it); b() to e() are account flags that the callers read under these names
 * only (a child under 13 is one with b() or e() set and d() clear). AutoValue_AccountIdentity, which
 * AccountRequestTask builds, is its value implementation.
 */
public abstract class AccountIdentity implements Identity {
  public abstract String a();

  public abstract boolean b();

  public abstract boolean c();

  public abstract boolean d();

  public abstract boolean e();
}
