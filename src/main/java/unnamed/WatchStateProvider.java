/*
 * Exposes a fold state stream and the current folded flag; WatchFoldController implements it.
 */
package unnamed;

public interface WatchStateProvider extends WatchStateProviderBase
{
    RxFlowable getStateStream();
    
    boolean isFolded();
}
