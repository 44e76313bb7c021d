/*
 * Builds a log event of the logging client (ClearcutLogger): its entries, the names of the
 * experiment tokens asked for, and the tokens and token names added to it. (EventBuilder builds
 * the client event log's LogEvent.)
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ClearcutEventBuilder implements LoggableEvent {
    public final ClearcutLogger logger;
    public final List entries = new ArrayList();
    /** The names whose tokens the event is logged with, null when none are asked for. */
    public List tokenNames;
    /** The names of the tokens added, null until some are. */
    public Set tokenNameSet;
    /** The tokens added, one per call that found any, null until then. */
    public List experimentTokens;

    public ClearcutEventBuilder(ClearcutLogger logger) {
        this.logger = logger;
    }
}
