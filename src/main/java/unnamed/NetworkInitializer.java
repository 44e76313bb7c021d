/*
 * Initializes the app's network stack once at start-up.
 */
package unnamed;

public interface NetworkInitializer {
    void initialize();
}
