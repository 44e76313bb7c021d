/*
 * What a dialog controller is built from.
 */
package unnamed;

public interface DialogControllerInput {
}
