/*
 * Deprecated event object carrying the identity that was removed.
 */
package com.google.android.libraries.youtube.net.identity;

@Deprecated
public class IdentityRemovedEvent
{
  private final Identity identity;
  
  public IdentityRemovedEvent(Identity identity)
  {
    // Fails fast with NullPointerException when identity is null.
    identity.getClass();
    this.identity = identity;
  }
  
  public Identity getIdentity()
  {
    return identity;
  }
}
