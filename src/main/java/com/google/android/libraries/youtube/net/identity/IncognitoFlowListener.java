/*
 * Receives notice when incognito mode is entered, exited or ended automatically.
 */
package com.google.android.libraries.youtube.net.identity;

public abstract interface IncognitoFlowListener
{
  public abstract void onEnterIncognito();
  
  public abstract void onExitIncognito();
  
  public abstract void onIncognitoAutoTerminated();
}
