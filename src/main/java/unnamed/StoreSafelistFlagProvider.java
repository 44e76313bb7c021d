/*
 * Two boolean safelist switches; StoreSafelistFlags implements both, default true.
 */
package unnamed;

public interface StoreSafelistFlagProvider {
    boolean isStoreNullSafelistEnabled();
    
    boolean isStoreSafelistEnabled();
}
