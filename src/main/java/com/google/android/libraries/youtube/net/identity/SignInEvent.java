/*
 * Deprecated event recording the identity that triggered a sign-in and an optional endpoint to go
 * to next.
 */
package com.google.android.libraries.youtube.net.identity;

import unnamed.PlayerConfigMessage;

@Deprecated
public class SignInEvent
{
  private final PlayerConfigMessage nextEndpoint;
  private final Identity triggeringIdentity;
  
  public SignInEvent(Identity identity)
  {
    // No next endpoint, so getNextEndpoint returns null for events built this way.
    this(identity, null);
  }
  
  public SignInEvent(Identity triggeringIdentity, PlayerConfigMessage nextEndpoint)
  {
    // Throws NullPointerException on a null identity; nextEndpoint may be null.
    triggeringIdentity.getClass();
    this.triggeringIdentity = triggeringIdentity;
    this.nextEndpoint = nextEndpoint;
  }
  
  public Identity getIdentity()
  {
    return triggeringIdentity;
  }
  
  public PlayerConfigMessage getNextEndpoint()
  {
    return nextEndpoint;
  }
}
