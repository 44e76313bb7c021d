/*
 * Stands for the debugger client of the elements runtime library (not served, its core is native):
 * it sends timeline events to a desktop elements debugger. No debugger can be reached here, so the
 * stand-in keeps who it is and drops the events.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.Executor;

public final class DebuggerClient {

  public final String name;
  public final String clientId;
  public final String description;
  public final Executor executor;
  public final Object callback;

  private DebuggerClient(
      String name, String clientId, String description, Executor executor, Object callback) {
    this.name = name;
    this.clientId = clientId;
    this.description = description;
    this.executor = executor;
    this.callback = callback;
  }

  public static DebuggerClient create(
      String name, String clientId, String description, Executor executor, Object callback) {
    return new DebuggerClient(name, clientId, description, executor, callback);
  }

  /** Sends a serialized timeline event to the debugger; with none connected it is dropped. */
  public void sendTimelineEvent(byte[] event) {}
}
