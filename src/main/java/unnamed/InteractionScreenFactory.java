/*
 * Builds the watch screen for interaction logging and logs its fixed visual elements. createScreen
 * copies the navigation endpoint, reads the PARENT and SCREEN InteractionLoggingParams extensions
 * from the copy's settings, and asks the parent logger to log a screen event with them. It then
 * logs every on-screen element as an impression and attaches every deferred element (its
 * impression follows when it shows) on that same logger. The two element lists are set at
 * construction and reused for every screen.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public class InteractionScreenFactory implements ScreenProvider {
    /**
     * Iterated as a ReadOnlyList, so the list given to the first constructor must be one.
     */
    private final List deferredElements;
    private final List onScreenElements;

    /**
     * Walks both lists once so a null entry throws NullPointerException here; the casts require
     * ReadOnlyList lists whose iterators are ListIteratorState and ImmutableListBase.
     */
    public InteractionScreenFactory(List onScreenElements, List deferredElements) {
        ImmutableListIterator i = ((ReadOnlyList) onScreenElements).listIterator(0);
        while (true) {
            ListIteratorState state = (ListIteratorState) i;

            int size = state.size;
            int index = state.position;

            if (index >= size) {
                break;
            }

            if (index >= size) {
                throw new NoSuchElementException();
            }

            state.position = index + 1;

            ((VisualElementType) ((ImmutableListBase) i).list.get(index)).getClass();
        }

        i = ((ReadOnlyList) deferredElements).listIterator(0);
        while (true) {
            ListIteratorState state = (ListIteratorState) i;

            int size = state.size;
            int index = state.position;

            if (index >= size) {
                break;
            }

            if (index >= size) {
                throw new NoSuchElementException();
            }

            state.position = index + 1;

            ((VisualElementType) ((ImmutableListBase) i).list.get(index)).getClass();
        }
        this.onScreenElements = onScreenElements;
        this.deferredElements = deferredElements;
    }

    /**
     * The given elements become the on-screen list with no deferred ones; they are not
     * null-checked here, and createScreen skips nulls among on-screen elements.
     */
    public InteractionScreenFactory(VisualElementType... elements) {

        this.onScreenElements = Arrays.asList(elements);
        this.deferredElements = ArrayWrapper.EMPTY;
    }

    @Override
    public InteractionLoggingScreen createScreen(InteractionLogger loggingParen, PlayerConfigMessage navEndpoint) {

        PlayerConfigMessage copy = null;

        // The endpoint is copied through toBuilder().build(); a null endpoint or null builder
        // leaves copy null, and then both params stay null.
        if (navEndpoint != null) {

            PlayerConfigBuilder builder = (PlayerConfigBuilder) navEndpoint.toBuilder();

            if (builder != null) {
                copy = (PlayerConfigMessage) builder.build();
            }
        }

        AtomicInteger counter = VisualElements.mode;

        // The first VisualElementType argument is true only when the shared counter currently equals
        // 1.
        boolean b = 1 == counter.get();

        ConcurrentHashMap registry = VisualElements.cache;
        // The screen element is keyed by WatchScreenTarget's class name in the shared registry.
        String screenId = WatchScreenTarget.class.getName();

        VisualElementType visualElement = new VisualElementType(b, registry, 3832, screenId);
        ScreenEventType eventType = ScreenEventType.DEFAULT;

        GeneratedMessageLite.GeneratedExtension extensionDescriptor = LoggingExtensions.PARENT;

        InteractionLoggingParams params = null;

        // Missing settings are replaced by DEFAULT_INSTANCE; if the PARENT extension is absent
        // params stays null, and a lazy value resolves to its parsed form or, if parsing fails,
        // its raw form.
        if (copy != null) {
            PlayerConfigSettings settings = copy.settings;

            if (settings == null) {
                settings = PlayerConfigSettings.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(extensionDescriptor);

            if (extension.getContainingTypeDefaultInstance() != settings.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            } else {

                if (settings.hasExtension(extension)) {
                    settings = copy.settings;

                    if (settings == null) {
                        settings = PlayerConfigSettings.DEFAULT_INSTANCE;
                    }
                    extension = ProtoLists.checkIsLite(extensionDescriptor);

                    if (extension.getContainingTypeDefaultInstance() != settings.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    } else {

                        params = (InteractionLoggingParams) settings.getExtension(extension);
                    }
                }
            }
        }
        // Same lookup as above for the SCREEN extension, stored in params2.
        extensionDescriptor = LoggingExtensions.SCREEN;

        InteractionLoggingParams params2 = null;

        if (copy != null) {
            PlayerConfigSettings settings = copy.settings;

            if (settings == null) {
                settings = PlayerConfigSettings.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(extensionDescriptor);

            if (extension.getContainingTypeDefaultInstance() != settings.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            } else {

                if (settings.hasExtension(extension)) {
                    settings = copy.settings;

                    if (settings == null) {
                        settings = PlayerConfigSettings.DEFAULT_INSTANCE;
                    }
                    extension = ProtoLists.checkIsLite(extensionDescriptor);

                    if (extension.getContainingTypeDefaultInstance() != settings.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    } else {

                        params2 = (InteractionLoggingParams) settings.getExtension(extension);
                    }
                }
            }
        }

        // This screen is the result; element logging below happens after the screen event and on
        // the same logger.
        InteractionLoggingScreen screen = ((ScreenLoggerListener) loggingParen).logScreenEventWithParent(visualElement, eventType, copy, params, params2);

        List temp = this.onScreenElements;
        Iterator iter = temp.iterator();

        while(iter.hasNext()) {
            Object e = iter.next();

            // Null on-screen entries are skipped; the deferred loop below has no such check.
            if(e != null) {

                VisualElementType elem = (VisualElementType) e;
                // Each impression gets a new VisualElementProto with only visualElementId set; bit
                // 2 of bitField marks that field present.
                VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();

                int elementId = elem.id;

                builder.ensureMutable();

                VisualElementProto instance = (VisualElementProto) builder.instance();

                instance.bitField |= 2;
                instance.veType = elementId;

                VisualElementProto elementProto = (VisualElementProto) builder.build();
                ImpressionEvent event = new ImpressionEvent(elementProto, null);

                loggingParen.logImpression(event);
            }
        }

        // A deferred element is attached to the screen (logAttachChild) without an impression of
        // its own, which is logged when it shows; a null entry here throws NullPointerException at
        // elem.id.
        ImmutableListIterator i = ((ReadOnlyList) this.deferredElements).listIterator(0);

        while(true) {
            ListIteratorState state = (ListIteratorState) i;

            int size2 = state.size;
            int index2 = state.position;

            if(index2 >= size2)
                break;

            if(index2 >= size2) {
                throw new NoSuchElementException();
            }

            state.position = index2 + 1;

            VisualElementType elem = (VisualElementType) ((ImmutableListBase) i).list.get(index2);

            VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();

            int elemId = elem.id;

            builder.ensureMutable();

            VisualElementProto instance = (VisualElementProto) builder.instance();

            instance.bitField |= 2;
            instance.veType = elemId;

            VisualElementProto proto = (VisualElementProto) builder.build();

            ImpressionEvent event = new ImpressionEvent(proto, null);

            ((ScreenLoggerListener) loggingParen).logAttachChild(event);
        }

        return screen;
    }
}
