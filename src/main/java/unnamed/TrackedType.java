/*
 * The visual element type an elements dialog logs its screen as (46220): its class name names the
 * screen's element type (ElementsDialogPresenter).
 */
package unnamed;

public final class TrackedType {
}
