/*
 * Implemented by PlayerComponent, which combines it with three other provider interfaces.
 */
package unnamed;

/**
 * Provides access to player session state.
 */
public interface StateProvider {
    SessionState getState();
}
