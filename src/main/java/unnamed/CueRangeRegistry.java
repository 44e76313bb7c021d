/*
 * Operations for registering cue ranges, moving their bounds, removing them by instance, class or
 * range, and managing change listeners.
 */
package unnamed;

import java.util.List;

public interface CueRangeRegistry {
    void add(Cue aCue);

    void addAll(List cues);

    void addListener(CueRangeListener listener);

    void adjustCueRangeBounds(Cue aCue, TimeBounds newBounds);

    void moveEnterBound(Cue aCue, long newEnterTime);

    void remove(Cue aCue);

    void removeAll(List cues);

    void clear(Class type);

    void clearInRange(Class type, CueRange range);

    void removeListener(CueRangeListener listener);
}
