/*
 * Receives the end of a fetch task started by NetFetch.startFetchTask: onDone gets the error (null
 * when the fetch succeeded) and whether the task ended asynchronously, once a task.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class NetFetchCallbacks {

  public abstract void onDone(QoeError error, boolean async);
}
