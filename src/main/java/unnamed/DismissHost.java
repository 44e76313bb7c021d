/*
 * A view host whose clicks dismiss it: controller is what dismisses it.
 */
package unnamed;

public class DismissHost {
    public final DismissHandler controller;

    public DismissHost(DismissHandler controller) {
        this.controller = controller;
    }
}
