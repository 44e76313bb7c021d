package com.google.android.libraries.youtube.net.identity;

import android.content.Intent;

/**
 * Makes an OAuthToken from the four per-token values; the context, the store and the logger come
 * from the factory.
 */
public abstract class OAuthToken$Factory
{
  protected abstract OAuthToken create(String token, Intent recoveryIntent, Exception exception, boolean flag);
}
