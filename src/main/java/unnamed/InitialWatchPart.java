/*
 * The first part of the streaming watch request: it reads the shared response source directly,
 * where every other part reads a buffered copy (ResponseStreamMapper, ResponsePartMapper).
 */
package unnamed;

import java.util.Set;

import kotlin.Lazy;

public abstract class InitialWatchPart extends WatchPart {
    protected InitialWatchPart(Set allowedTypes, Lazy request) {
        super(allowedTypes, request);
    }
}
