/*
 * Three independent boolean switches, each read with no arguments.
 */
package unnamed;

public interface StoreFlagProvider {
    boolean isStoreFlagOneEnabled();
    
    boolean isStoreFlagTwoEnabled();
    
    boolean isStoreFlagThreeEnabled();
}
