/*
 * Logs touch interactions for a logging node when its view reports a motion event. On the UI
 * thread, it treats the executor as an ElementsInteractionLogger, checks that the node is valid
 * for logging, loads its visual element container and reads the InteractionLoggingExtension from
 * the node metadata. The extension is read twice: once for the log-all-touches switch and once for
 * the element's client logging data. An interaction of type 3 is logged when a container exists
 * and either bit 2 of that data is set or all touches are logged.
 */
package unnamed;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

public final class TouchEventHandler2 implements ViewMotionListener {
    /**
     * At runtime this must be an ElementsInteractionLogger; onMotion casts it and throws
     * ClassCastException otherwise.
     */
    public final NodeListener executor;
    public final ElementNode request;

    public TouchEventHandler2(NodeListener executor, ElementNode request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final void onMotion(View view, ViewInfo node, MotionEvent motionEvent) {
        // A motion reported off the main thread throws IllegalStateException before anything is
        // logged.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("The code must run on UI thread.");
        }
        ElementNode request = this.request;
        ElementsInteractionLogger interactionLogger = (ElementsInteractionLogger) this.executor;
        // Nodes rejected by isValidLoggingNode are ignored, and the check uses the logger's
        // bounds-logging setting.
        if (interactionLogger.isValidYoutubeLoggingNode(request, interactionLogger.boundsLoggingEnabled)) {
            VisualElementContainer container = interactionLogger.getOrCreateElement(request);
            ElementNodeProperties metadata = request.properties;
            // Missing metadata is read as the default instance, whose extension lookup then gives
            // the extension's default value.
            if (metadata == null) {
                metadata = ElementNodeProperties.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = InteractionLoggingExtension.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(extension);
            // An extension registered for another message type throws IllegalArgumentException
            // instead of returning a value.
            if (checkIsLite.getContainingTypeDefaultInstance() == metadata.getDefaultInstanceForType()) {
                InteractionLoggingExtension loggingExtension = (InteractionLoggingExtension) metadata.getExtension(checkIsLite);
                // Second read of the same extension, this time following elementData to
                // clientData, with a default instance used at each null step.
                ElementNodeProperties metadata2 = request.properties;
                if (metadata2 == null) {
                    metadata2 = ElementNodeProperties.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension checkIsLite2 = GeneratedMessageLite.checkIsLite(extension);
                if (checkIsLite2.getContainingTypeDefaultInstance() == metadata2.getDefaultInstanceForType()) {
                    VisualElementData elementData = ((InteractionLoggingExtension) metadata2.getExtension(checkIsLite2)).elementData;
                    ClientLoggingData clientData =
                            (elementData == null ? VisualElementData.DEFAULT_INSTANCE : elementData).clientData;
                    ClientLoggingData loggingData = clientData == null ? ClientLoggingData.DEFAULT_INSTANCE : clientData;
                    // A null container logs nothing, even when the touch would otherwise qualify.
                    // Either the client data bit or logAllTouches alone is enough to log.
                    if (container != null && ((loggingData.bitField0_ & 2L) == 2L || loggingExtension.logAllTouches)) {
                        interactionLogger.logger.logInteraction(3, container, null);
                        return;
                    }
                    return;
                }
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }
}
