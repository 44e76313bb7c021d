/*
 * Immutable event pairing a recovery Intent for an authentication failure with the exception that
 * caused it; neither value is checked for null.
 */
package com.google.android.libraries.youtube.net.identity;

import android.content.Intent;

public final class OAuthTokenProvider$UserRecoverableAuthFailureEvent
{
  private final Exception exception;
  private final Intent recoveryIntent;
  
  public OAuthTokenProvider$UserRecoverableAuthFailureEvent(Intent recoveryIntent, Exception exception)
  {
    this.recoveryIntent = recoveryIntent;
    this.exception = exception;
  }
  
  public Exception getException()
  {
    return exception;
  }
  
  public Intent getRecoveryIntent()
  {
    return recoveryIntent;
  }
}
