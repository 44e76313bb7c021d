/*
 * Do-nothing incognito controller: it never reports incognito, ignores enter, exit, refresh and
 * listener calls, and answers the promotion query with a future holding false.
 */
package com.google.android.libraries.youtube.net.identity;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.ImmediateFuture;
import unnamed.PlayerConfigMessage;

class IncognitoController$1
  implements IncognitoController
{
  public IncognitoController$1() {}
  
  /**
   * Reports that nothing was terminated or refreshed.
   */
  public boolean autoTerminateOrRefreshIncognitoLact()
  {
    return false;
  }
  
  public void cancelExitIncognito() {}
  
  public void enterIncognitoMode(String id) {}
  
  public void exitIncognito(ExitIncognitoCallBack callback) {}
  
  public boolean isIncognito()
  {
    return false;
  }
  
  public void refreshIncognitoLact() {}
  
  public void registerListener(IncognitoFlowListener listener) {}
  
  public ListenableFuture shouldShowIncognitoPromotion()
  {
    Boolean showPromotion = Boolean.valueOf(false);
    // Returned as an already-built future so callers can treat it like any other ListenableFuture.
    return new ImmediateFuture(showPromotion);
  }
  
  public void unregisterListener(IncognitoFlowListener listener) {}
  
  public void exitIncognito(ExitIncognitoCallBack callback, PlayerConfigMessage endpoint) {}
}
