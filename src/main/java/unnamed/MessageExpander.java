/*
 * Expands an ExpandableMessage into one TimedEntityState built from its state e, falling back to
 * EntityState.a when e is null. That entry is followed by whatever CommandLists.appendExpanded
 * adds for f, and all entries share the given timing. The list is never empty, since the first
 * entry is always added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MessageExpander implements CommandExpander {
    @Override
    public final List expand(Object command, Timing timing, Map expanders) {
        ExpandableMessage message = (ExpandableMessage)command;
        ArrayList expanded = new ArrayList();
        EntityState state = message.e;
        if(state == null) {
            state = EntityState.a;
        }

        TimedEntityStateBuilder builder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
        if(state != null) {
            builder.ensureMutable();
            ((TimedEntityState)builder.instance()).d = state;
            ((TimedEntityState)builder.instance()).c |= 1;
        }

        // As in the other expanders, a null timing leaves bit 2 of c clear.
        if(timing != null) {
            builder.ensureMutable();
            ((TimedEntityState)builder.instance()).e = timing;
            ((TimedEntityState)builder.instance()).c |= 2;
        }

        expanded.add(((TimedEntityState)builder.build()));
        CommandLists.appendExpanded(expanded, message.f, timing);
        return expanded;
    }
}
