/*
 * Supplies the identity to use, with no arguments needed.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface IdentityResolver
{
  public abstract Identity getIdentity();
}
