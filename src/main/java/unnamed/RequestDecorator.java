/*
 * Fills in the parameters of a player request before it is sent (StreamRequestDecorator fills them
 * from the view state and the playback settings); the media request factories are built with one.
 */
package unnamed;

public interface RequestDecorator {
    void decorate(PlayerRequestParams request);
}
