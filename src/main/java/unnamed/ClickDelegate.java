/*
 * What the cast button hands its clicks to for logging: the button's controller.
 */
package unnamed;

public final class ClickDelegate {
    public final MdxButtonController controller;

    public ClickDelegate(MdxButtonController controller) {
        this.controller = controller;
    }
}
