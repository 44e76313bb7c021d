/*
 * Deprecated event describing a sign-out, flagging whether it is part of switching accounts and
 * whether to prompt for sign-in afterwards.
 */
package com.google.android.libraries.youtube.net.identity;

@Deprecated
public class SignOutEvent
{
  private final boolean isSwitchAccount;
  private final boolean shouldPromptToSignIn;
  
  /**
   * Plain sign-out: not an account switch and no prompt.
   */
  public SignOutEvent()
  {
    this(false, false);
  }
  
  public SignOutEvent(boolean isSwitchAccount, boolean shouldPromptToSignIn)
  {
    this.isSwitchAccount = isSwitchAccount;
    this.shouldPromptToSignIn = shouldPromptToSignIn;
  }
  
  public boolean isSwitchAccount()
  {
    return isSwitchAccount;
  }
  
  public boolean shouldPromptToSignIn()
  {
    return shouldPromptToSignIn;
  }
}
