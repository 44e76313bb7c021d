/*
 * Describes an account identity: its data-sync, page and delegation IDs, plus flags for delegated,
 * incognito and pseudonymous states.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface Identity
{
  /**
   * Marker values meaning none; the pseudonymous identity returns exactly these from its getters.
   */
  public static final String NO_DATASYNC_ID = "";
  public static final String NO_DELEGATION_CONTEXT = "NO_DELEGATION_CONTEXT";
  public static final String NO_PAGE_ID = "";
  
  public abstract String getDataSyncId();
  
  public abstract String getDelegationContext();
  
  @Deprecated
  public abstract String getId();
  
  public abstract String getPageId();
  
  public abstract boolean hasDelegationContext();
  
  public abstract boolean hasPageId();
  
  public abstract boolean isDelegated();
  
  public abstract boolean isDelegatedChild();
  
  public abstract boolean isIncognito();
  
  public abstract boolean isPseudonymous();
  
  public abstract boolean isPseudonymousOrIncognito();
  
  public abstract boolean wasUnicorn();
}
