/*
 * Static form of the default cancelExitIncognito, taking the controller as an argument and doing
 * nothing.
 */
package com.google.android.libraries.youtube.net.identity;

public final class IncognitoController$_CC
{
  public static void $default$cancelExitIncognito(IncognitoController controller) {}
}
