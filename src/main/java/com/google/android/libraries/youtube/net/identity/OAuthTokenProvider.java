/*
 * Gets or clears the OAuth token for a given identity.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface OAuthTokenProvider
{
  public abstract void clearToken(Identity identity);
  
  public abstract OAuthToken getToken(Identity identity);
}
