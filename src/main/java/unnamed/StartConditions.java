/*
 * Whether what a DeferredStarter waits for holds already.
 */
package unnamed;

public interface StartConditions {
    boolean isReady();
}
