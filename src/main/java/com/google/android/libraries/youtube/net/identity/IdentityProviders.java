/*
 * Exposes the one shared signed-out IdentityProvider, created at class load; callers use the
 * constant, since the class cannot be instantiated.
 */
package com.google.android.libraries.youtube.net.identity;

public final class IdentityProviders
{
  public static final IdentityProvider PSEUDONYMOUS;
  
  static
  {
    PSEUDONYMOUS = new IdentityProviders$1();
  }
  
  private IdentityProviders() {}
}
