/*
 * Controls entering and leaving incognito mode, refreshing and auto-terminating it, notifying
 * registered IncognitoFlowListener objects, and deciding whether to show an incognito promotion.
 */
package com.google.android.libraries.youtube.net.identity;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.PlayerConfigMessage;

public abstract interface IncognitoController
{
  /**
   * Shared instance whose methods all do nothing or return false, usable wherever a controller is
   * required but incognito should stay off.
   */
  public static final IncognitoController NOOP = new IncognitoController$1();
  
  public abstract boolean autoTerminateOrRefreshIncognitoLact();
  
  public abstract void cancelExitIncognito();
  
  public abstract void enterIncognitoMode(String id);
  
  public abstract void exitIncognito(ExitIncognitoCallBack callback);
  
  /**
   * Overload that also takes an endpoint alongside the callback.
   */
  public abstract void exitIncognito(ExitIncognitoCallBack callback, PlayerConfigMessage endpoint);
  
  public abstract boolean isIncognito();
  
  public abstract void refreshIncognitoLact();
  
  public abstract void registerListener(IncognitoFlowListener listener);
  
  public abstract ListenableFuture shouldShowIncognitoPromotion();
  
  public abstract void unregisterListener(IncognitoFlowListener listener);
}
