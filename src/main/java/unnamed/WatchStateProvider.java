/*
 * Exposes a fold state stream and the current folded flag; WatchFoldController implements it.
 */
package unnamed;

public interface WatchStateProvider extends bns
{
    RxFlowable getStateStream();
    
    boolean isFolded();
}
