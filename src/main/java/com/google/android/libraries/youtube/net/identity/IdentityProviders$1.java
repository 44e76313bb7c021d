/*
 * Provider for the signed-out case: it always hands back the shared pseudonymous identity, returns
 * null for any ID lookup, and reports not signed in.
 */
package com.google.android.libraries.youtube.net.identity;

class IdentityProviders$1
  implements IdentityProvider
{
  public IdentityProviders$1() {}
  
  public Identity getIdentity()
  {
    return Identities.PSEUDONYMOUS;
  }
  
  public Identity getIdentityById(String id)
  {
    return null;
  }
  
  public boolean isSignedIn()
  {
    return false;
  }
}
