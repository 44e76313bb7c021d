/*
 * Callback invoked with the identity that has been removed.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface IdentityRemovedHandler
{
  public abstract void handleIdentityRemoved(Identity identity);
}
