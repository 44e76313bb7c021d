/*
 * The blocking observer that keeps a stream's first value (BlockingValueObserver), under the name
 * UnifiedSwitchingVideoRenderer's flag readers make it by.
 */
package unnamed;

public class BlockingObserverImpl extends BlockingValueObserver {
}
