/*
 * Unwraps an Optional to its Boolean; an empty Optional throws NoSuchElementException.
 */
package unnamed;

import java.util.Optional;

public final class OptionalValueFunction implements RxMapper {
    @Override
    public final Object apply(Object obj) {
        return (Boolean) ((Optional) obj).get();
    }
}
