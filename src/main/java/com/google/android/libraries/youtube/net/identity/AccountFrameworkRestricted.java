package com.google.android.libraries.youtube.net.identity;

/**
 * Passed to the lookups that only the account framework may make, as its statement that it is the
 * caller.
 */
public enum AccountFrameworkRestricted {
  I_AM_THE_ACCOUNT_FRAMEWORK
}
