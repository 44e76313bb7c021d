/*
 * Callback whose three sign-in outcomes are all ignored, including any failure exception.
 */
package com.google.android.libraries.youtube.net.identity;

class SignInCallback$1
  implements SignInCallback
{
  public SignInCallback$1() {}
  
  public void onSignInCancelled() {}
  
  public void onSignInComplete() {}
  
  public void onSignInFailure(Exception exception) {}
}
