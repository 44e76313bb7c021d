/*
 * Helpers over the lists of a timed command: appendExpanded adds one TimedEntityState for each
 * entity state of a list, at the command's timing, as the command expanders do for their own
 * states.
 */
package unnamed;

import java.util.List;

public final class CommandLists {
    private CommandLists() {
    }

    /** Adds, in list order, each state with its presence bit and, when timing is set, the timing. */
    public static void appendExpanded(List expanded, List states, Timing timing) {
        for (Object element : states) {
            EntityState state = (EntityState) element;
            TimedEntityStateBuilder builder = (TimedEntityStateBuilder) TimedEntityState.a.newBuilderForType();
            if (state != null) {
                builder.ensureMutable();
                ((TimedEntityState) builder.instance()).d = state;
                ((TimedEntityState) builder.instance()).c |= 1;
            }
            if (timing != null) {
                builder.ensureMutable();
                ((TimedEntityState) builder.instance()).e = timing;
                ((TimedEntityState) builder.instance()).c |= 2;
            }
            expanded.add((TimedEntityState) builder.build());
        }
    }
}
