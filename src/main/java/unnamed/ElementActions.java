/*
 * The element actions a collection attaches to its component: the click, long-click and
 * visibility commands (resolved in the collection's context), the state store they are bound
 * through, the state binder, the context, the viewport holder, the pending flag and the action
 * mode (1, or 2 when the widget policy asks for it).
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ElementActions {
    public final CommandOuterClass.Command clickAction;
    public final ModelBinder stateStore;
    public final StateBinder stateBinder;
    public final ConversionContext host;
    public final AtomicReference viewportHolder;
    public final AtomicBoolean pending;
    public final CommandOuterClass.Command visibilityAction;
    public final int actionMode;
    public final CommandOuterClass.Command longClickAction;

    public ElementActions(CommandOuterClass.Command clickAction, ModelBinder stateStore, StateBinder stateBinder, ConversionContext host,
            AtomicReference viewportHolder, AtomicBoolean pending, CommandOuterClass.Command visibilityAction, int actionMode,
            CommandOuterClass.Command longClickAction) {
        this.clickAction = clickAction;
        this.stateStore = stateStore;
        this.stateBinder = stateBinder;
        this.host = host;
        this.viewportHolder = viewportHolder;
        this.pending = pending;
        this.visibilityAction = visibilityAction;
        this.actionMode = actionMode;
        this.longClickAction = longClickAction;
    }
}
