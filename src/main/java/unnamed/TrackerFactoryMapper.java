/*
 * Maps a binding of LoggingPropertiesConverter's entry map to the tracker factory it is, or to
 * null when it is none (TrackerFactoryFilter then drops it).
 */
package unnamed;

import java.util.function.Function;

public final class TrackerFactoryMapper implements Function {
    @Override
    public final Object apply(Object binding) {
        return binding instanceof TrackedElementFactory ? binding : null;
    }
}
