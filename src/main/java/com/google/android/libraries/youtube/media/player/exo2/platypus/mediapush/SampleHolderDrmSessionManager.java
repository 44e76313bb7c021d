package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import android.os.Looper;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;

import java.util.function.Supplier;

import unnamed.DrmSessionManager;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import unnamed.EventConsumer;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference;

/**
 * DrmSessionManager that forwards to a delegate which is set after construction.
 *
 * <p>Until a delegate is set, {@link DrmSessionManager#DUMMY} is used, and acquiring a session for a
 * format with DRM data reports an error. Once set, the delegate is not replaced by a different
 * manager.
 */
public class SampleHolderDrmSessionManager implements DrmSessionManager {

  /** Supplies the current error listener. */
  private final Supplier errorListenerSupplier;

  /** Receives errors reported when a session is acquired before a delegate is set. */
  private final EventConsumer errorListener;
  /**
   * Starts as DUMMY. acquireSession and replaceDelegate compare against DUMMY with equals to tell
   * whether a real delegate has been set yet.
   */
  private DrmSessionManager delegate = DrmSessionManager.DUMMY;

  /**
   * errorListener is fixed here and serves acquireSession. errorListenerSupplier is queried again
   * on each rejected replaceDelegate call.
   */
  public SampleHolderDrmSessionManager(Supplier errorListenerSupplier, EventConsumer errorListener) {
    this.errorListenerSupplier = errorListenerSupplier;
    this.errorListener = errorListener;
  }

  @Override
  public final void prepare(Looper looper, PlayerId playerId) {
    delegate.prepare(looper, playerId);
  }

  @Override
  public final void unprepare() {}

  @Override
  public final void release() {}

  @Override
  public final int getCryptoType(Format format) {
    return delegate.getCryptoType(format);
  }

  @Override
  public final DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher playerContext, Format format) {
    return delegate.preacquireSession(playerContext, format);
  }

  @Override
  public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher playerContext, Format format) {
    // Only formats carrying DRM init data are reported, so clear content acquired through DUMMY
    // raises no error. After reporting, the call still goes on to the current delegate.
    if (format.drmInitData != null && this.delegate.equals(DrmSessionManager.DUMMY)) {
      Utils$QoeErrorBuilder errorBuilder = new Utils$QoeErrorBuilder("player.exception");
      errorBuilder
          .details
          .add(new QoeErrorDetail("c", "DrmSessionFetchUsingPlaceholder"));

      this.errorListener.accept(
          QoeErrorConverter.convert(
              new QoeError(errorBuilder.code, errorBuilder.details), false));
    }

    return this.delegate.acquireSession(playerContext, format);
  }

  /** Sets the delegate, or reports an error if a different delegate is already set. */
  public final void replaceDelegate(DrmSessionManager delegate) {
    // Any manager is accepted while the delegate is still DUMMY, and setting the same manager
    // again is accepted. A different manager, including DUMMY itself, is rejected once a real
    // delegate is set.
    if (!this.delegate.equals(DrmSessionManager.DUMMY) && !this.delegate.equals(delegate)) {
      PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder =
          new PlatypusException$PlatypusExceptionBuilder(
              PlatypusException.ErrorType.UNEXPECTED_ERROR);
      platypusExceptionBuilder.details.add("m.DrmSessionAttemptToReplaceExistingManager");
      PlatypusException platypusException =
          new PlatypusException(
              platypusExceptionBuilder.errorType,
              platypusExceptionBuilder.cause,
              platypusExceptionBuilder.details);
      ((EventConsumer) errorListenerSupplier.get()).accept(platypusException);
      // A rejected replacement keeps the existing delegate and throws nothing to the caller; the
      // error only goes to the listener.
      return;
    }
    this.delegate = delegate;
  }
}
