/*
 * Reports how a sign-in attempt ended: cancelled, completed, or failed with an exception; NO_OP
 * ignores all three.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface SignInCallback
{
  public static final SignInCallback NO_OP = new SignInCallback$1();
  
  public abstract void onSignInCancelled();
  
  public abstract void onSignInComplete();
  
  public abstract void onSignInFailure(Exception exception);
}
