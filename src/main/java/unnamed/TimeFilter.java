/*
 * Predicate that decides whether a given Time value is accepted.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

public interface TimeFilter {
    boolean accepts(Time time);
}
