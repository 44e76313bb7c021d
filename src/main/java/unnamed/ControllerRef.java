/*
 * A reference to the controller of the current playback, handed to the session tracker and to the
 * audio attribute logging.
 */
package unnamed;

final class ControllerRef {
    final StreamPlaybackController controller;

    ControllerRef(StreamPlaybackController controller) {
        this.controller = controller;
    }
}
