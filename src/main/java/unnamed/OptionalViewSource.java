/*
 * Abstract source of a primary and a secondary view, either possibly absent.
 */
package unnamed;

import java.util.Optional;

public abstract class OptionalViewSource {
    public abstract Optional findPrimaryView();

    public abstract Optional findSecondaryView();
}
