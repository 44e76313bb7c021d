/*
 * Stores opaque per-video byte arrays inside one message held by a DataStore, keyed by video ID.
 * writeData hands the store an update function that puts a copy of the bytes into the message's
 * opaqueMetadata map. readDataAsync takes the store's current-value future and registers a
 * listener that looks up one key and passes the bytes to the caller's callbacks. The listener is
 * wrapped with the current trace span and registered with DirectExecutor.INSTANCE.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

import unnamed.CallbackWrapper;
import unnamed.ThrowableConsumer;
import unnamed.BackgroundExecutors;
import unnamed.DataStore;
import unnamed.Trace;
import unnamed.TraceContext;
import unnamed.TraceRoots;
import unnamed.TraceState;
import unnamed.TracedCallback;
import unnamed.Tracer;
import unnamed.Traces;
import unnamed.DirectExecutor;
import unnamed.ListenerRunnable;

public class MetadataStoreImpl extends MetadataStore {

  /**
   * Backing store whose single value holds the metadata for every video ID; every read and write
   * goes through it.
   */
  private final DataStore delegate;

  public MetadataStoreImpl(DataStore delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void writeData(String videoId, byte[] data) {
    // The update produces a message with this videoId's entry set to data, so a later write for
    // the same ID replaces the earlier one.
    MetadataStoreImpl$$ExternalSyntheticLambda0 update =
        new MetadataStoreImpl$$ExternalSyntheticLambda0(videoId, data);
    delegate.updateData(update);
  }

  @Override
  public final void readDataAsync(String videoId, MetadataStoreCallbacks callbacks) {
    // With null callbacks no read is started at all, because the result would have nowhere to go.
    if (callbacks != null) {
      ListenableFuture future = delegate.getData();
      MetadataStoreImpl$$ExternalSyntheticLambda1 consumer =
          new MetadataStoreImpl$$ExternalSyntheticLambda1(videoId, callbacks);
      Executor executor = MoreExecutors.directExecutor();
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      ThrowableConsumer errorHandler = BackgroundExecutors.logFailure;
      // Failures of the future go to the shared default error handler; the middle argument is left
      // null.
      CallbackWrapper callback = new CallbackWrapper(consumer, null, errorHandler);
      long timestamp = TraceContext.ORIGIN;
      TraceState snapshot = (TraceState) Tracer.STATE.get();
      Trace span = snapshot.trace;
      // Falls back to a new span when there is none or only the root one.
      Trace activeSpan = span == null || span == Traces.EMPTY ? TraceRoots.currentOrRoot(snapshot) : span;
      // Binding the callback to the span keeps the later handling of the read inside the caller's
      // trace context.
      TracedCallback boundCallback = new TracedCallback(activeSpan, callback);
      future.addListener(new ListenerRunnable(future, boundCallback), directExecutor);
    } // else: Do nothing if callbacks are null
  }

}
