/*
 * Finds the controller that opens an engagement panel: forType gives the controller of a panel
 * type (the value PanelTypes.fromValue makes of the type's number), defaultController a stream
 * whose one value is the default controller.
 */
package unnamed;

public interface PanelControllerResolver {
    PanelController forType(int panelType);

    RxObservable defaultController();
}
