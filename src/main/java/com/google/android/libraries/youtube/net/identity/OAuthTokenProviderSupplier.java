/*
 * Chooses the OAuthTokenProvider to use for a given identity.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface OAuthTokenProviderSupplier
{
  public abstract OAuthTokenProvider getOAuthTokenProvider(Identity identity);
}
