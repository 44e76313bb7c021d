/*
 * Stores each timed entity state in a StateStore keyed by the state's c string. When the time
 * changes, it passes the timeline for each id to the matching StatefulEntity in the registry.
 * Because the constructor adds the tracker as a registry listener, an entity registered later is
 * updated at once with the last time seen.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class StateTimestampTracker implements TimedCommandHandler, EntityListener {
    private final StateStore store;
    private final EntityRegistry registry;
    private final TimingConverter converter;
    private long currentTime;

    public StateTimestampTracker(EntityRegistry registry, TimingConverter converter) {
        this.store = new StateStore();
        this.registry = registry;
        this.converter = converter;
        // From here on, each register call on the registry also updates StatefulEntity instances
        // through onEntityRegistered.
        if(!registry.listeners.contains(this)) {
            registry.listeners.add(this);
        }
    }

    @Override
    public final void handle(Object command) {
        if(!(command instanceof TimedEntityState)) {
            throw new IllegalArgumentException();
        }

        TimedEntityState timedState = (TimedEntityState)command;

        // States without bit 1 are ignored; those with bit 1 but not bit 2 are stored at time 0.
        if((timedState.c & 1) != 0) {
            long timeMillis = 0;

            if((timedState.c & 2) != 0) {
                Timing timing = timedState.e;
                ResolvedTiming resolved = this.converter.resolve(timing == null ? Timing.a : timing);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Integer division truncates; for example, resolved.c of 2,500,999 stores 2,500.
                timeMillis = resolved.c / 1000L;
            }

            StateStore store = this.store;

            EntityState state = timedState.d;
            if(state == null) {
                state = EntityState.a;
            }

            // This key must equal the getId of the entity meant to receive the timeline.
            String id = state.c;
            EntityState value = timedState.d;
            if(value == null) {
                value = EntityState.a;
            }

            store.add(id, timeMillis, value);
        }
    }

    @Override
    public final void onTimeChanged(long time) {
        // An entity whose id has no timeline is updated with null.
        Collection entities = this.registry.getEntities(StatefulEntity.class);
        this.currentTime = time;
        if(entities != null) {
            for(IdentifiedEntity entity : (Collection<IdentifiedEntity>)entities) {
                if(entity instanceof StatefulEntity) {
                    StateStore store = this.store;
                    String id = entity.getId();
                    ((StatefulEntity)entity).update(time, ((StateTimeline)store.timelines.get(id)));
                }
            }
        }
    }

    @Override
    public final void reset() {
        // Only the timelines are discarded; currentTime keeps its last value.
        this.store.timelines = new HashMap();
    }

    @Override
    public final void onEntityRegistered(IdentifiedEntity entity) {
        // Before the first onTimeChanged call, currentTime is 0.
        if(entity instanceof StatefulEntity) {
            StateStore store = this.store;
            String id = entity.getId();
            ((StatefulEntity)entity).update(this.currentTime, ((StateTimeline)store.timelines.get(id)));
        }
    }
}
