/*
 * Turns a server-rendered ad payload into an overlay layer and then checks the overlay identifiers
 * it holds. parseRenderers follows a chain of protobuf extensions from
 * playbackState.rendering().content(): the in-player layout renderer, then its overlayDetails,
 * then the payload extension, which it stores in overlayLayer. emitOverlayIdentifiers and
 * reportProgress both walk overlayLayer.items and read each item's feature overlay renderer, so
 * parseRenderers must succeed first. Until it does, emitOverlayIdentifiers does nothing and
 * reportProgress only forwards the progress value. Every log line and placeholderView call uses
 * the inherited slotRequest and playbackState.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares slotRequest, playbackState and placeholderView with AdStep; this class adds only the
 * parsed overlay layer and the context used to read player flags.
 */
public final class ServerRenderingAdStep extends AdLayoutBase {
   /**
    * Null until parseRenderers finds all three extensions, and assigned nowhere else; a failed
    * parse leaves whatever value it held before.
    */
   private ExtensionPayload overlayLayer;
   /**
    * Read only by emitOverlayIdentifiers, which takes its player flags from this context's cached
    * or streamed info message.
    */
   private final ClientContext renderContext;

   /**
    * Both getClass calls throw NullPointerException on a null argument, so construction fails at
    * once; logger is checked but not kept.
    */
   public ServerRenderingAdStep(AdSlotRequest slotRequest, PlaybackState playbackState, AdLayoutController callback, AdLogger logger, ClientContext renderContext) {
      super(slotRequest, playbackState, callback);
      logger.getClass();
      renderContext.getClass();
      this.renderContext = renderContext;
   }

   /**
    * Every missing link in the extension chain is handled the same way: log it, show the message
    * on placeholderView, then stop with overlayLayer unchanged. A payload of the wrong message
    * type throws instead.
    */
   @Override
   public final void prepare() {
      PlaybackState playbackState = this.playbackState;
      // With no rendering content there is nothing to cast, so the method stops before any
      // extension lookup.
      if(!playbackState.getRenderingContent().hasServerContent()) {
         AdSlotRequest slotRequest = this.slot;
         PlaybackState state = this.playbackState;
         // AdLogger.shouldLogAsWarning decides the severity per slot request, and this pattern
         // recurs for every failure in the class; the message text is the same at both levels.
         if(AdLogger.shouldLogAsWarning(slotRequest)) {
            AdLogger.log(ECatcherLog.Level.WARNING, slotRequest, state, "Error: Missing server rendering content in payload.");
         } else {
            AdLogger.log(ECatcherLog.Level.ERROR, slotRequest, state, "Error: Missing server rendering content in payload.");
         }

         this.controller.reportRenderingError("Error: Missing server rendering content in payload.");
         return;
      }

      Object content = playbackState.getRenderingContent().getServerContent();
      GeneratedMessageLite.GeneratedExtension layoutCheck = GeneratedMessageLite.checkIsLite(SurveyAdExtensions.extension);
      MessageLite containingType = layoutCheck.getContainingTypeDefaultInstance();
      MessageLite contentMessage = (MessageLite)content;
      // Compares by identity the extension's containing default instance with the content's own,
      // so content of the wrong type throws IllegalArgumentException instead of being logged and
      // shown.
      if(containingType != contentMessage.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      GeneratedMessageLite.ExtendableMessage extendableContent = (GeneratedMessageLite.ExtendableMessage)content;
      // A missing extension is a soft failure, unlike the type mismatch above, because it is
      // tested before any value is read.
      if(!extendableContent.hasExtension(layoutCheck)) {
         AdSlotRequest slotRequest = this.slot;
         if(AdLogger.shouldLogAsWarning(slotRequest)) {
            AdLogger.log(ECatcherLog.Level.WARNING, slotRequest, playbackState, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
         } else {
            AdLogger.log(ECatcherLog.Level.ERROR, slotRequest, playbackState, "Error: Missing InPlayerAdLayoutRenderer extension in payload.");
         }

         this.controller.reportRenderingError("Error: Missing InPlayerAdLayoutRenderer extension in payload.");
         return;
      }

      GeneratedMessageLite.GeneratedExtension layoutExtension = GeneratedMessageLite.checkIsLite(SurveyAdExtensions.extension);
      if(layoutExtension.getContainingTypeDefaultInstance() != contentMessage.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }


      // A stored value goes through fromFieldSetType and an absent one becomes defaultValue, so
      // layoutRenderer is not null past this point.
      OverlayHolder layoutRenderer = (OverlayHolder)extendableContent.getExtension(layoutExtension);
      AdExtensionDetails overlayDetails = layoutRenderer.overlayDetails;
      // A null overlayDetails is replaced with AdExtensionDetails.DEFAULT_INSTANCE so that the
      // type check and the hasField call below never act on null.
      if(overlayDetails == null) {
         overlayDetails = AdExtensionDetails.DEFAULT_INSTANCE;
      }

      GeneratedMessageLite.GeneratedExtension payloadCheck = GeneratedMessageLite.checkIsLite(PayloadExtensions.payloadExtension);
      if(payloadCheck.getContainingTypeDefaultInstance() != overlayDetails.getDefaultInstanceForType()) {
         throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      // This is the last gate. If it fails, the message is shown and overlayLayer keeps its
      // earlier value, often null.
      if(!overlayDetails.hasExtension(payloadCheck)) {
         AdSlotRequest slotRequest = this.slot;
         PlaybackState state = this.playbackState;
         if(AdLogger.shouldLogAsWarning(slotRequest)) {
            AdLogger.log(ECatcherLog.Level.WARNING, slotRequest, state, "Error: Missing PlayerOverlayLayerRenderer extension in payload.");
         } else {
            AdLogger.log(ECatcherLog.Level.ERROR, slotRequest, state, "Error: Missing PlayerOverlayLayerRenderer extension in payload.");
         }

         this.controller.reportRenderingError("Error: Missing PlayerOverlayLayerRenderer extension in payload.");
      } else {
         // overlayDetails is read again with the same null-to-default rule, so details matches
         // what the check above inspected.
         AdExtensionDetails details = layoutRenderer.overlayDetails;
         if(details == null) {
            details = AdExtensionDetails.DEFAULT_INSTANCE;
         }

         GeneratedMessageLite.GeneratedExtension payloadExtension = GeneratedMessageLite.checkIsLite(PayloadExtensions.payloadExtension);
         if(payloadExtension.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
         }


         // The only place overlayLayer is set: the converted stored payload, or the extension
         // default when the lookup or lazy resolution gives null.
         this.overlayLayer = (ExtensionPayload)details.getExtension(payloadExtension);
      }
   }

   /**
    * Each item may carry an overlay identifier. Whether an empty one ends the step or is only
    * logged depends on the collectIdentifiers flag in the context's info message.
    */
   @Override
   public final void enter() {
      ExtensionPayload overlayLayer = this.overlayLayer;
      if(overlayLayer != null) {
         ClientContext context = this.renderContext;
         AdInfoMessage info;
         // A cached info message is used directly; otherwise the message comes from infoSource.
         if(context.cachedInfo == null) {
            RxObservable source = context.configStream;
            Object fallback = AdInfoMessage.DEFAULT_INSTANCE;
            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
            try {
               RxBiFunction subscribeHook = RxStreamHooks.t;
               source.e(subscriber);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               RxJavaPlugins.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }

            Object first = subscriber.e();
            // A null result falls back to AdInfoMessage.DEFAULT_INSTANCE, so info is not null on
            // this path.
            info = (AdInfoMessage)(first != null ? first : fallback);
         } else {
            info = context.cachedInfo;
         }

         Settings2 flags;
         if(info != null) {
            AdInfoMessage currentInfo;
            // When cachedInfo is null, infoSource is read a second time here, so the flags come
            // from that second read and not from info.
            if(context.cachedInfo == null) {
               RxObservable source = context.configStream;
               Object fallback = AdInfoMessage.DEFAULT_INSTANCE;
               RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
               try {
                  RxBiFunction subscribeHook = RxStreamHooks.t;
                  source.e(subscriber);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  RxJavaPlugins.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }

               Object first = subscriber.e();
               currentInfo = (AdInfoMessage)(first != null ? first : fallback);
            } else {
               currentInfo = context.cachedInfo;
            }

            flags = currentInfo.flags;
            // Missing flags become Settings2.DEFAULT_INSTANCE, so collectIdentifiers below
            // is read from a non-null message.
            if(flags == null) {
               flags = Settings2.DEFAULT_INSTANCE;
            }
         } else {
            flags = Settings2.DEFAULT_INSTANCE;
         }

         boolean collectIdentifiers = flags.collectIdentifiers;
         List identifiers;
         // The list exists only while collecting; in the other mode identifiers stays null and
         // nothing is added.
         if(collectIdentifiers) {
            identifiers = new ArrayList<>();
         } else {
            identifiers = null;
         }

         // The cast assumes every item is an AdExtensionDetails. An item of the wrong extension
         // type throws IllegalArgumentException part way through the loop.
         for(AdExtensionDetails details : (Iterable<AdExtensionDetails>)overlayLayer.d) {
            GeneratedMessageLite.GeneratedExtension overlayCheck = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
            if(overlayCheck.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            FeaturePlayerOverlayRenderer renderer;
            // An item without the feature overlay extension gets a null renderer and is skipped
            // silently; it is not treated as an empty identifier.
            if(details.hasExtension(overlayCheck)) {
               GeneratedMessageLite.GeneratedExtension overlayExtension = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
               if(overlayExtension.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }


               renderer = (FeaturePlayerOverlayRenderer)details.getExtension(overlayExtension);
            } else {
               renderer = null;
            }

            if(renderer != null) {
               String overlayIdentifier = renderer.overlayIdentifier;
               // Only an empty identifier counts as an error. How it is handled depends on
               // collectIdentifiers, which was read once before the loop.
               if(overlayIdentifier.isEmpty()) {
                  if(collectIdentifiers) {
                     if(identifiers != null) {
                        for(String identifier : (List<String>)identifiers) {
                        }
                     }

                     AdSlotRequest slotRequest = this.slot;
                     PlaybackState state = this.playbackState;
                     if(AdLogger.shouldLogAsWarning(slotRequest)) {
                        AdLogger.log(ECatcherLog.Level.WARNING, slotRequest, state, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                     } else {
                        AdLogger.log(ECatcherLog.Level.ERROR, slotRequest, state, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                     }

                     // The method returns at once, so completeStep is never called. Example: with
                     // collecting on and items whose identifiers are "x" then "", "x" is added,
                     // the empty one triggers reportError, and the step does not complete.
                     this.controller.reportLayoutError(slotRequest, state, new AdErrorInfo("Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.", 23), 10);
                     return;
                  }

                  // With collecting off, an empty identifier is only logged and the loop goes on.
                  // Both branches reach the next item, so completeStep still runs; for the same
                  // items "x" then "", one log line is written and the step completes.
                  AdSlotRequest slotRequest = this.slot;
                  PlaybackState state = this.playbackState;
                  if(AdLogger.shouldLogAsWarning(slotRequest)) {
                     AdLogger.log(ECatcherLog.Level.WARNING, slotRequest, state, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
                     continue;
                  }

                  AdLogger.log(ECatcherLog.Level.ERROR, slotRequest, state, "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.");
               } else if(identifiers != null) {
                  // A non-empty identifier is kept only while collecting, because identifiers is
                  // null otherwise.
                  identifiers.add(overlayIdentifier);
               }
            }
         }

         // Reached only when no item ended the step early; with an empty items list it runs
         // straight away.
         this.controller.onLayoutEntered(this.slot, this.playbackState);
      }
   }

   /**
    * The overlay items are walked only when a layer has been parsed. The progress value is always
    * passed on afterwards.
    */
   @Override
   public final void exit(int progress) {
      ExtensionPayload overlayLayer = this.overlayLayer;
      if(overlayLayer != null) {
         // An item of the wrong extension type throws here before setProgress, so the progress
         // update is lost for that call.
         for(AdExtensionDetails details : (Iterable<AdExtensionDetails>)overlayLayer.d) {
            GeneratedMessageLite.GeneratedExtension overlayCheck = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
            if(overlayCheck.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
               throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            boolean hasOverlay = details.hasExtension(overlayCheck);
            FeaturePlayerOverlayRenderer renderer = null;
            Object overlayValue = null;
            if(hasOverlay) {
               GeneratedMessageLite.GeneratedExtension overlayExtension = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtensions.featurePlayerOverlayExtension);
               if(overlayExtension.getContainingTypeDefaultInstance() != details.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }


               // renderer is never null here, because an absent stored value becomes the
               // extension's default.
               renderer = (FeaturePlayerOverlayRenderer)details.getExtension(overlayExtension);
               overlayValue = renderer;
            }

            if(overlayValue != null) {
               renderer.overlayIdentifier.isEmpty();
            }
         }
      }

      // Sits outside the null check, so progress reaches placeholderView even when parseRenderers
      // has failed or has not run.
      this.controller.onLayoutExited(this.slot, this.playbackState, progress);
   }
}
