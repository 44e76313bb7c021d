/*
 * Connects a ListenableFuture to native code. register wraps the future and a new callback in a
 * ListenerRunnable and attaches it to the future on DirectExecutor. The callback's onSuccess and
 * onFailure pass a byte array to a native method, together with the stored id.
 */
package com.google.android.libraries.blocks.runtime;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.charset.StandardCharsets;

import unnamed.DirectExecutor;
import unnamed.FutureCallback;
import unnamed.ListenerRunnable;

public final class AsyncCallback implements FutureCallback {
  /**
   * Passed unchanged as the first argument of both native methods.
   */
  private final int callbackId;

  public AsyncCallback(int callbackId) {
    this.callbackId = callbackId;
  }

  public static void register(ListenableFuture future, int callbackId) {
    final AsyncCallback callback = new AsyncCallback(callbackId);
    DirectExecutor executor = DirectExecutor.INSTANCE;
    future.addListener(new ListenerRunnable(future, callback), executor);
  }

  public native void nativeOnFailure(int callbackId, byte[] message);

  public native void nativeOnSuccess(int callbackId, byte[] message);

  @Override
  public final void onFailure(Throwable throwable) {
    String message = throwable.getMessage();
    // A failure with no message sends an empty array instead of null; any other message is encoded
    // as UTF-8.
    byte[] messageBytes = message == null ? new byte[0] : message.getBytes(StandardCharsets.UTF_8);
    this.nativeOnFailure(this.callbackId, messageBytes);
  }

  @Override
  public final void onSuccess(Object result) {
    // The result must be a byte array, or this cast throws ClassCastException before native code
    // is reached; a null result passes through as null.
    this.nativeOnSuccess(this.callbackId, (byte[]) result);
  }
}
