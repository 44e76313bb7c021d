/*
 * Adapts OAuthToken_Factory to the abstract OAuthToken$Factory type: create(token, intent,
 * exception, flag) forwards its four arguments unchanged to the delegate's get, which adds the
 * injected dependencies. The two static methods wrap a new adapter in an OptionalProvider.
 */
package com.google.android.libraries.youtube.net.identity;

import android.content.Intent;

import javax.inject.Provider;

import unnamed.ComponentProvider;
import unnamed.OptionalProvider;

public final class OAuthToken_Factory_Impl
  extends OAuthToken$Factory
{
  private final OAuthToken_Factory delegateFactory;
  
  public OAuthToken_Factory_Impl(OAuthToken_Factory delegateFactory)
  {
    this.delegateFactory = delegateFactory;
  }
  
  public static Provider create(OAuthToken_Factory factory)
  {
    OAuthToken_Factory_Impl impl = new OAuthToken_Factory_Impl(factory);
    return new OptionalProvider(impl);
  }
  
  /**
   * Builds the same wrapper as create(OAuthToken_Factory), returned as a ComponentProvider instead
   * of a Provider.
   */
  public static ComponentProvider createFactoryProvider(OAuthToken_Factory factory)
  {
    OAuthToken_Factory_Impl impl = new OAuthToken_Factory_Impl(factory);
    OptionalProvider provider = new OptionalProvider(impl);
    return provider;
  }
  
  protected OAuthToken create(String token, Intent recoveryIntent, Exception exception, boolean flag)
  {
    OAuthToken_Factory factory = delegateFactory;
    String tokenValue = token;
    Intent intent = recoveryIntent;
    Exception error = exception;
    return factory.get(tokenValue, intent, error, flag);
  }
}
