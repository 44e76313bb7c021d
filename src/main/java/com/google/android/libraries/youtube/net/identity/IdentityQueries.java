/*
 * Looks up an identity by its data-sync ID, also given an AccountFrameworkRestricted value.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface IdentityQueries
{
  public abstract Identity getIdentityByDataSyncId(String dataSyncId, AccountFrameworkRestricted accountFrameworkRestricted);
}
