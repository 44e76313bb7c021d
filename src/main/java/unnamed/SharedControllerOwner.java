/*
 * What a shared media fetch controller belongs to: the listener through which the controller
 * reaches the player core that uses it now.
 */
package unnamed;

public final class SharedControllerOwner {
    public final PlatypusListener platypusListener_ = new PlatypusListener();
}
