/*
 * Starts, cancels, and signs out of sign-in flows run from an Activity.
 */
package com.google.android.libraries.youtube.net.identity;

import android.app.Activity;

import unnamed.PlayerConfigMessage;

public abstract interface SignInFlow
{
  /**
   * Default does nothing, so implementations need not support cancelling.
   */
  public default void cancelSignInFlow(Activity activity) {}
  
  public abstract void signOut(String id);
  
  public abstract void startSignInFlow(Activity activity, PlayerConfigMessage nextEndpoint, @Deprecated SignInCallback callback);
  
  /**
   * Variant that also takes a raw byte array.
   */
  public abstract void startSignInFlow(Activity activity, byte[] data, PlayerConfigMessage nextEndpoint, @Deprecated SignInCallback callback);
}
