package unnamed;

import java.util.Optional;

/**
 * The item selected in the overlay, if any.
 */
public final class OverlaySelection {
    public Optional selection = Optional.empty();
}
