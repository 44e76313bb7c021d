package com.google.android.libraries.youtube.net.identity;

import android.content.Context;
import android.content.Intent;

import javax.inject.Provider;

import unnamed.Backend;

/**
 * The outcome of asking for an OAuth token: the token itself, or an intent with which the user can
 * recover from the failure, or the exception, and whether asking again may succeed.
 */
public class OAuthToken
{
  private final String token;
  private final Intent recoveryIntent;
  private final Exception exception;
  private final boolean retry;
  private final Context context;
  private final Backend bootstrapStore;
  private final Provider clientErrorLoggerProvider;

  public OAuthToken(String token, Intent recoveryIntent, Exception exception, boolean retry, Context context, Backend bootstrapStore, Provider clientErrorLoggerProvider)
  {
    this.token = token;
    this.recoveryIntent = recoveryIntent;
    this.exception = exception;
    this.retry = retry;
    this.context = context;
    this.bootstrapStore = bootstrapStore;
    this.clientErrorLoggerProvider = clientErrorLoggerProvider;
  }

  /** The token received, or null. */
  public String getToken()
  {
    return token;
  }

  /** Why no token was received, or null. */
  public Exception getException()
  {
    return exception;
  }

  /** A token was received. */
  public boolean isSuccessful()
  {
    return token != null;
  }

  /** The user can fix the failure through the recovery intent. */
  public boolean isRecoverable()
  {
    return token == null && recoveryIntent != null;
  }

  public boolean shouldRetry()
  {
    return token == null && retry;
  }
}
