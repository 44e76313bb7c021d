/*
 * A layout that, on entry, requests ad breaks for Shorts and schedules the returned ads. prepare
 * must run before enter: it pulls an AdBreakRenderer out of a proto extension on the rendering
 * content. enter uses that renderer's request parameters to start an asynchronous request, whose
 * result goes to a ShortsAdBreakCallback on the given executor. exit cancels the request if it is
 * still pending, then tells the controller the layout has exited.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class ShortsAdBreakLayout extends AdLayoutBase {
  /**
   * Issues the ad break request from the renderer's parameters.
   */
  private final ShortsAdBreakRequester flagHolder;
  private final Executor executor;
  public final AdSlotPlanner breakHelper;
  /**
   * Set by prepare. It stays null when the content has no renderer extension, and enter then only
   * logs an error.
   */
  AdBreakRenderer renderer;
  /**
   * The pending request, kept so exit can cancel it; it stays null until enter starts a request.
   */
  private ListenableFuture responseFuture;
  /**
   * Released by the callback once the response's slots have been scheduled.
   */
  public final AdLayoutLock lock;

  public ShortsAdBreakLayout(AdSlotRequest adSlotRequest,
                             PlaybackState playbackState,
                             AdLayoutController controller,
                             ShortsAdBreakRequester flagHolder,
                             AdSlotPlanner breakHelper,
                             AdLayoutLock lock,
                             Executor executor) {
    super(adSlotRequest, playbackState, controller);
    this.flagHolder = flagHolder;
    this.breakHelper = breakHelper;
    this.lock = lock;
    this.executor = executor;
  }

  @Override
  public final void prepare() {
    Optional adExtensionOptional = Optional.ofNullable(playbackState.getRenderingContent().getExtensionDetails());
    if (adExtensionOptional.isPresent()) {
      AdExtensionDetails adExtensionDetails =
          (AdExtensionDetails) adExtensionOptional.get();
      GeneratedMessageLite.GeneratedExtension extensionDescriptor = ProtoLiteMessage.checkIsLite(AdBreakRendererExtension.descriptor);
      if (extensionDescriptor.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Content that lacks the renderer extension becomes an empty Optional, so the read below
      // runs only when the field is set.
      if (!adExtensionDetails.hasExtension(extensionDescriptor)) {
        adExtensionOptional = Optional.empty();
      }
    }
    if (adExtensionOptional.isPresent()) {
      AdExtensionDetails adExtensionDetails =
          (AdExtensionDetails) adExtensionOptional.get();
      GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ProtoLiteMessage.checkIsLite(AdBreakRendererExtension.descriptor);
      // The descriptor must belong to this exact message type; a mismatch is rejected with an
      // exception rather than read.
      if (extensionDescriptor2.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Reads the renderer out of the content's extension field set.
      // An unset entry falls back to the descriptor's default; any other value goes through
      // convertValue.
      adExtensionOptional = Optional.ofNullable((AdBreakRenderer) adExtensionDetails.getExtension(extensionDescriptor2));
    }
    if (!adExtensionOptional.isEmpty()) {
      this.renderer = (AdBreakRenderer) adExtensionOptional.get();
    } else {
      // A missing renderer is reported as a rendering error, and renderer keeps its previous
      // value.
      this.controller.reportRenderingError("AdBreakRenderer is not present in the layout server rendering content.");
    }
  }

  @Override
  public final void enter() {
    AdBreakRenderer adBreakRenderer = this.renderer;
    if (adBreakRenderer == null) {
      ECatcherLog.Level level = ECatcherLog.Level.ERROR;
      AdErrorReporter.report(level, this.slot,
          "AdBreakRenderer is null onLayoutEnterRequested.");
    } else {
      ListenableFuture responseFuture =
          flagHolder.requestAdBreak(adBreakRenderer.requestParams);
      this.responseFuture = responseFuture;
      ShortsAdBreakCallback callback = new ShortsAdBreakCallback(this);
      Executor executor = this.executor;
      CallbackRunner callbackRunner = new CallbackRunner(responseFuture, callback);
      ((WrappedFuture) responseFuture).delegate.addListener(callbackRunner, executor);
      // The controller learns of the entry only when a request was actually started; with a null
      // renderer it is never notified.
      this.controller.onLayoutEntered(this.slot, this.playbackState);
    }
  }

  @Override
  public final void exit(int layoutExitReason) {
    ListenableFuture future = this.responseFuture;
    // Only an unfinished request is logged and cancelled. cancel(false) does not interrupt a
    // running task, and the callback ignores the resulting CancellationException.
    if (future != null && !((WrappedFuture) future).delegate.isDone()) {
      AdSlotRequest slot = this.slot;
      int reason = layoutExitReason;
      String message = LogHelper.appendNumber(reason, "Cancelling AdBreakResponseFuture for Shorts Ads. layoutExitReason: ");

      ECatcherLog.Level level = ECatcherLog.Level.WARNING;
      AdErrorReporter.report(level, slot, message);
      ((WrappedFuture) this.responseFuture).delegate.cancel(false);
    }
    // The controller is notified of the exit in every case, with the reason passed through
    // unchanged.
    this.controller.onLayoutExited(this.slot, this.playbackState, layoutExitReason);
  }
}
