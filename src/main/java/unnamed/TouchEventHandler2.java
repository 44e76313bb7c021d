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
    public final LoggingNode request;

    public TouchEventHandler2(NodeListener executor, LoggingNode request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final void onMotion(View view, MountedNode node, MotionEvent motionEvent) {
        int bindingId = ElementViewBinder.bindingId;
        // A motion reported off the main thread throws IllegalStateException before anything is
        // logged.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("The code must run on UI thread.");
        }
        LoggingNode request = this.request;
        ElementsInteractionLogger interactionLogger = (ElementsInteractionLogger) this.executor;
        // Nodes rejected by isValidLoggingNode are ignored, and the check uses the logger's
        // bounds-logging setting.
        if (interactionLogger.isValidLoggingNode(request, interactionLogger.boundsLoggingEnabled)) {
            VisualElementContainer container = interactionLogger.getOrLoadNode(request);
            NodeMetadata metadata = request.metadata;
            // Missing metadata is read as the default instance, whose extension lookup then gives
            // the extension's default value.
            if (metadata == null) {
                metadata = NodeMetadata.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = InteractionLoggingExtension.EXTENSION;
            GeneratedMessageLite.GeneratedExtension checkIsLite = LiteMessageBase.checkIsLite(extension);
            // An extension registered for another message type throws IllegalArgumentException
            // instead of returning a value.
            if (checkIsLite.containingDefaultInstance == metadata.getDefaultInstanceForType()) {
                ExtensionFieldSet extensions = metadata.extensions;
                ExtensionFieldDescriptor descriptor = checkIsLite.descriptor;
                SortedFieldMap fields = extensions.fields;
                // The field map is prepared before lookup unless it is already ready or frozen.
                if (!fields.immutable && !fields.sorted) {
                    fields.ensureReady();
                }
                int index = fields.findIndex(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldMapEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // A lazily stored value is unwrapped before conversion, and an absent field gives
                // the extension's default.
                if (value instanceof LazyFieldValue) {
                    LazyFieldValue lazyValue = (LazyFieldValue) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidLiteDataException) null;
                        }
                        value = lazyValue.value;
                    } catch (InvalidLiteDataException invalidData) {
                        byte marker = lazyValue.source.marker;
                        ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                        value = lazyValue.fallbackValue;
                    }
                }
                InteractionLoggingExtension loggingExtension = (InteractionLoggingExtension) (value == null
                        ? checkIsLite.defaultValue : checkIsLite.fromStoredValue(value));
                // Second read of the same extension, this time following elementData to
                // clientData, with a default instance used at each null step.
                NodeMetadata metadata2 = request.metadata;
                if (metadata2 == null) {
                    metadata2 = NodeMetadata.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension checkIsLite2 = LiteMessageBase.checkIsLite(extension);
                if (checkIsLite2.containingDefaultInstance == metadata2.getDefaultInstanceForType()) {
                    ExtensionFieldSet metadataExtensions = metadata2.extensions;
                    ExtensionFieldDescriptor elementDescriptor = checkIsLite2.descriptor;
                    SortedFieldMap elementFields = metadataExtensions.fields;
                    if (!elementFields.immutable && !elementFields.sorted) {
                        elementFields.ensureReady();
                    }
                    int elementIndex = elementFields.findIndex(elementDescriptor);
                    Object elementValue;
                    if (elementIndex >= 0) {
                        elementValue = ((FieldMapEntry) elementFields.entries[elementIndex]).value;
                    } else {
                        elementValue = null;
                    }
                    if (elementValue instanceof LazyFieldValue) {
                        LazyFieldValue lazyValue = (LazyFieldValue) elementValue;
                        elementValue = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidLiteDataException) null;
                            }
                            elementValue = lazyValue.value;
                        } catch (InvalidLiteDataException invalidData) {
                            byte marker = lazyValue.source.marker;
                            ExtensionRegistryLite registryState = ExtensionRegistryLite.getEmptyRegistry();
                            elementValue = lazyValue.fallbackValue;
                        }
                    }
                    VisualElementData elementData = ((InteractionLoggingExtension) (elementValue == null
                            ? checkIsLite2.defaultValue : checkIsLite2.fromStoredValue(elementValue))).elementData;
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
