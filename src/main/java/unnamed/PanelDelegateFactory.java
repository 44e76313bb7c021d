/*
 * Makes the delegate of a panel from the panel's environment, button handler and the panel
 * itself. Nothing in the tree creates one.
 */
package unnamed;

public interface PanelDelegateFactory {
    PanelDelegate create(PanelEnvironment environment, ButtonHandler buttonHandler, PanelController panel);
}
