/*
 * Flattens a CommandBundle into a list of TimedEntityState entries that all carry the same timing.
 * The bundle's own d state comes first, falling back to EntityState.a when d is null. After it
 * comes one entry for each element of the f list, then of i, then of l, in that order. Every entry
 * is built from its own fresh builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CommandBundleExpander implements CommandExpander {
    /**
     * Returns 1 + f.size() + i.size() + l.size() entries; for example, a bundle with two states in
     * f, none in i and one in l gives four entries, with the bundle's own state first.
     */
    @Override
    public final List expand(Object command, Timing timing, Map expanders) {
        CommandBundle bundle = (CommandBundle)command;
        ArrayList expanded = new ArrayList();
        EntityState mainState = bundle.d;
        if(mainState == null) {
            mainState = EntityState.a;
        }

        // Each write to d is paired with setting bit 1 of c, and each write to e with bit 2.
        // StateTimestampTracker.handle reads d and e only when those bits are set, so a value
        // written without its bit is ignored there.
        TimedEntityStateBuilder builder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
        if(mainState != null) {
            builder.ensureMutable();
            ((TimedEntityState)builder.instance()).d = mainState;
            ((TimedEntityState)builder.instance()).c |= 1;
        }

        // A null timing leaves e unset and bit 2 clear, which StateTimestampTracker stores as time
        // 0.
        if(timing != null) {
            builder.ensureMutable();
            ((TimedEntityState)builder.instance()).e = timing;
            ((TimedEntityState)builder.instance()).c |= 2;
        }

        expanded.add(((TimedEntityState)builder.build()));
        EntityState[] states = ((EntityState[])bundle.f.toArray(new EntityState[0]));
        int count = states.length;
        int index;
        for(index = 0; index < count; ++index) {
            EntityState state = states[index];
            TimedEntityStateBuilder stateBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
            // A null element still yields an entry, but one with neither d nor bit 1 set, so
            // StateTimestampTracker.handle skips it.
            if(state != null) {
                stateBuilder.ensureMutable();
                ((TimedEntityState)stateBuilder.instance()).d = state;
                ((TimedEntityState)stateBuilder.instance()).c |= 1;
            }

            if(timing != null) {
                stateBuilder.ensureMutable();
                ((TimedEntityState)stateBuilder.instance()).e = timing;
                ((TimedEntityState)stateBuilder.instance()).c |= 2;
            }

            expanded.add(((TimedEntityState)stateBuilder.build()));
        }

        states = ((EntityState[])bundle.i.toArray(new EntityState[0]));
        count = states.length;
        for(index = 0; index < count; ++index) {
            EntityState state = states[index];
            TimedEntityStateBuilder stateBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
            if(state != null) {
                stateBuilder.ensureMutable();
                ((TimedEntityState)stateBuilder.instance()).d = state;
                ((TimedEntityState)stateBuilder.instance()).c |= 1;
            }

            if(timing != null) {
                stateBuilder.ensureMutable();
                ((TimedEntityState)stateBuilder.instance()).e = timing;
                ((TimedEntityState)stateBuilder.instance()).c |= 2;
            }

            expanded.add(((TimedEntityState)stateBuilder.build()));
        }

        states = ((EntityState[])bundle.l.toArray(new EntityState[0]));
        count = states.length;
        for(index = 0; index < count; ++index) {
            EntityState state = states[index];
            TimedEntityStateBuilder stateBuilder = (TimedEntityStateBuilder)TimedEntityState.a.newBuilderForType();
            if(state != null) {
                stateBuilder.ensureMutable();
                ((TimedEntityState)stateBuilder.instance()).d = state;
                ((TimedEntityState)stateBuilder.instance()).c |= 1;
            }

            if(timing != null) {
                stateBuilder.ensureMutable();
                ((TimedEntityState)stateBuilder.instance()).e = timing;
                ((TimedEntityState)stateBuilder.instance()).c |= 2;
            }

            expanded.add(((TimedEntityState)stateBuilder.build()));
        }

        return expanded;
    }
}
