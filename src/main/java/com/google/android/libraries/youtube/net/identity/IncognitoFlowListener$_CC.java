/*
 * Static no-op forms of the three IncognitoFlowListener callbacks, each taking the listener as its
 * argument and doing nothing.
 */
package com.google.android.libraries.youtube.net.identity;

public final class IncognitoFlowListener$_CC
{
  public static void $default$onEnterIncognito(IncognitoFlowListener listener) {}
  
  public static void $default$onExitIncognito(IncognitoFlowListener listener) {}
  
  public static void $default$onIncognitoAutoTerminated(IncognitoFlowListener listener) {}
}
