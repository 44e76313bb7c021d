/*
 * A source of results gathered from a stream of events: getFilter accepts the events that give a
 * result, collect adds an event's result to the output, and onFinished is told the events ended.
 */
package unnamed;

import com.google.common.base.Predicate;

public interface ResultSource {
    Predicate getFilter();

    void collect(Object event, ResultCollection output);

    void onFinished();
}
