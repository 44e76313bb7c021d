/*
 * Single check of whether the identity held by a provider matches a given supported token.
 */
package com.google.android.libraries.youtube.net.identity;

import unnamed.SupportedToken;

public abstract interface IdentityChecker
{
  public abstract boolean doesIdentityMatchSupportedToken(IdentityProvider identityProvider, SupportedToken supportedToken);
}
