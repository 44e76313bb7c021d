/*
 * Identified entity whose state is reset directly or updated from a timeline.
 */
package unnamed;

public interface StatefulEntity extends IdentifiedEntity {
    void reset(EntityState state);

    void update(long time, StateTimeline timeline);
}
