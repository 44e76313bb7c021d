/*
 * Abstract source of a PlaybackStartState, supplied through getStartState.
 */
package unnamed;

public abstract class StartStateProvider {

    public abstract PlaybackStartState getStartState();

}
