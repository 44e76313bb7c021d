/*
 * Builds OAuthToken objects by combining four per-call values (token, recovery intent, exception,
 * flag) with three injected dependencies. The create method stores the three providers; get
 * resolves the context and bootstrap store at each call and forwards everything to newInstance,
 * which calls the OAuthToken constructor.
 */
package com.google.android.libraries.youtube.net.identity;

import android.content.Context;
import android.content.Intent;

import javax.inject.Provider;

import unnamed.Backend;
import unnamed.ComponentProvider;

public final class OAuthToken_Factory
{
  private final ComponentProvider bootstrapStoreProvider;
  private final ComponentProvider clientErrorLoggerProvider;
  private final ComponentProvider contextProvider;
  
  private OAuthToken_Factory(ComponentProvider contextProvider, ComponentProvider bootstrapStoreProvider, ComponentProvider clientErrorLoggerProvider)
  {
    this.contextProvider = contextProvider;
    this.bootstrapStoreProvider = bootstrapStoreProvider;
    this.clientErrorLoggerProvider = clientErrorLoggerProvider;
  }
  
  public static OAuthToken_Factory create(ComponentProvider contextProvider, ComponentProvider bootstrapStoreProvider, ComponentProvider clientErrorLoggerProvider)
  {
    return new OAuthToken_Factory(contextProvider, bootstrapStoreProvider, clientErrorLoggerProvider);
  }
  
  /**
   * Static path for callers that already hold resolved dependencies; the argument order matches
   * the OAuthToken constructor.
   */
  public static OAuthToken newInstance(String token, Intent recoveryIntent, Exception exception, boolean flag, Context context, Backend bootstrapStore, Provider clientErrorLoggerProvider)
  {
    return new OAuthToken(token, recoveryIntent, exception, flag, context, bootstrapStore, clientErrorLoggerProvider);
  }
  
  public OAuthToken get(String token, Intent recoveryIntent, Exception exception, boolean flag)
  {
    // The context and store are fetched fresh on every call, but the error-logger provider is
    // passed on unresolved, leaving its resolution to OAuthToken.
    return newInstance(token, recoveryIntent, exception, flag, (Context)contextProvider.get(), (Backend)bootstrapStoreProvider.get(), clientErrorLoggerProvider);
  }
}
