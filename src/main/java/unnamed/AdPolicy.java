/*
 * The ad policy of a playback: the ids of the slots that are active in it.
 */
package unnamed;

import java.util.Collection;

public interface AdPolicy {
    Collection activeSlotIds();
}
