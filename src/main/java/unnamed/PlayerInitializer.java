/*
 * Readies the player before its request factory is built (StreamingRequestFactoryProvider runs it
 * on every build, before it fetches the schedulers and request data).
 */
package unnamed;

public interface PlayerInitializer {
    void initialize();
}
