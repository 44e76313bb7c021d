/*
 * A command an element binds to one of its events (a scroll, a scroll end, a scroll change).
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass;

public final class ElementBinding {
    public final CommandOuterClass.Command command;

    public ElementBinding(CommandOuterClass.Command command) {
        this.command = command;
    }

    public CommandOuterClass.Command getCommand() {
        return command;
    }
}
