/*
 * Makes the element a visibility tracker watches, from the tracker config (a
 * VisibilityTrackerConfig, which carries the element's logging directives) and the element's child
 * context; none when it tracks nothing. LoggingPropertiesConverter takes the first of its tracker
 * factories.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface TrackedElementFactory {
    TrackedElement create(MessageLite trackerConfig, ChildContext childContext);
}
