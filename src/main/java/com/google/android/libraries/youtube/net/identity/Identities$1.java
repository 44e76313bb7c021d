/*
 * Fixed identity for a user who is not signed in: every ID getter returns an empty string, the
 * delegation context is the marker text, and only the two pseudonymous checks answer true.
 */
package com.google.android.libraries.youtube.net.identity;

class Identities$1
  implements Identity
{
  public Identities$1() {}
  
  public String getDataSyncId()
  {
    return "";
  }
  
  public String getDelegationContext()
  {
    // Same text as Identity.NO_DELEGATION_CONTEXT, even though hasDelegationContext reports false.
    return "NO_DELEGATION_CONTEXT";
  }
  
  public String getId()
  {
    return "";
  }
  
  public String getPageId()
  {
    return "";
  }
  
  public boolean hasDelegationContext()
  {
    return false;
  }
  
  public boolean hasPageId()
  {
    return false;
  }
  
  public final boolean isDelegated()
  {
    return false;
  }
  
  public final boolean isDelegatedChild()
  {
    return false;
  }
  
  public final boolean isIncognito()
  {
    return false;
  }
  
  /**
   * Both pseudonymous checks answer true while isIncognito stays false.
   */
  public final boolean isPseudonymous()
  {
    return true;
  }
  
  public boolean isPseudonymousOrIncognito()
  {
    return true;
  }
  
  public String toString()
  {
    return "PseudonymousIdentity";
  }
  
  public boolean wasUnicorn()
  {
    return false;
  }
}
