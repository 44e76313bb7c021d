/*
 * A controller of a view shown in an engagement panel: what a ControllerCallback is handed.
 */
package unnamed;

public interface ViewController {
}
