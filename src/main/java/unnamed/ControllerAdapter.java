/*
 * A media fetch controller shared by the players of the app: each player that reuses it attaches
 * its core to the owner's listener (owner_.platypusListener_) before it takes the controller.
 */
package unnamed;

public abstract class ControllerAdapter implements PlaybackQueueController {
    public SharedControllerOwner owner_;
}
