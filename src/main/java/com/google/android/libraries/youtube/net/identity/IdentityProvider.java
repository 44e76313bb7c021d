/*
 * Deprecated source of the current identity, lookup of an identity by ID, and signed-in state.
 */
package com.google.android.libraries.youtube.net.identity;

@Deprecated
public abstract interface IdentityProvider
{
  public abstract Identity getIdentity();
  
  public abstract Identity getIdentityById(String id);
  
  public abstract boolean isSignedIn();
}
