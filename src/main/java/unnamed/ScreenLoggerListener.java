/*
 * Marks InteractionLogger with the CallingContext annotation; adds the screen interaction
 * logger's own calls (screens logged from a config, visual elements created, attached, changed
 * and their events), which ScreenInteractionLogger implements.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.logging.annotation.CallingContext;

@CallingContext
public interface ScreenLoggerListener extends InteractionLogger {
    InteractionLoggingScreen logScreenEvent(VisualElementType type, PlayerConfigMessage parentConfig, EventContext eventContext);

    InteractionLoggingScreen logScreenEventWithParent(VisualElementType type, ScreenKey screenKey, PlayerConfigMessage parentConfig, EventContext eventContext, EventContext overrideEventContext);

    PlayerConfigMessage setNavigationEndpointParentScreen(PlayerConfigMessage playerConfig);

    VisualElementProto getOrCreateVisualElement(Object source, VisualElementType type);

    void registerVisualElement(Object source, VisualElementType type, int parentVe);

    void logAttachVisibleChild(VisualElementContainer child);

    void logVisualElementChange(VisualElementContainer container, VisualElementContainer newContainer);

    void logScreenDetached(ScreenKey screenKey);

    void logClickEvent(VisualElementContainer container, EventContext eventContext);

    void logVisualElementString(VisualElementContainer visualElement, String stringValue);

    void logImpressionEvent(VisualElementContainer elements, EventContext eventContext);

    void logCommandEvent(VisualElementContainer container, EventContext eventContext);

    void updateScreen(ScreenKey screenKey, InteractionLoggingScreen screen);

    void logIndexedEvent(int index, VisualElementContainer signal, EventContext context);

    void logRendererEvent(VisualElementContainer rendererElement, FvlConfig context);

    void logCommandEventWithParams(VisualElementContainer container, CommandParams context);

    void logAttachChild(VisualElementContainer child);

    void logAttachChildToParent(VisualElementContainer parent, VisualElementContainer child);

    /** ElementsInteractionLogger's attach: under the parent, or as a child of the screen without one. */
    @Override
    default void attachChild(VisualElementContainer child, VisualElementContainer parent) {
        if (parent == null) {
            logAttachChild(child);
        } else {
            logAttachChildToParent(parent, child);
        }
    }

    @Override
    default void attachRoot(VisualElementContainer element) {
        logAttachChild(element);
    }

    /** A screen element: its logging id registered under its logging parent's type and its node id. */
    @Override
    default void logScreenElement(Object loggingId, VisualElementType parentType, int nodeId) {
        registerVisualElement(loggingId, parentType, nodeId);
    }

    /** A shown element is attached as a visible child of the screen. */
    @Override
    default void logVisibilityUpdate(VisualElementContainer element, VisibilityEvent event) {
        logAttachVisibleChild(element);
    }
}
