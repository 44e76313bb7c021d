/*
 * Keeps the audio hints that are itags: the Integer elements of the hint set, which the format
 * selection then compares with the itags of the audio formats.
 */
package unnamed;

import java.util.function.Predicate;

public final class AudioItagPredicate implements Predicate {
    @Override
    public boolean test(Object hint) {
        return hint instanceof Integer;
    }
}
