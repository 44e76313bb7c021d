/*
 * The entities whose results a fast zap tile keeps hidden in spoiler mode (the component's
 * spoilerModeEntities), as a list that no longer changes with its source; none when not given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpoilerEntities {
    public final List entities;

    private SpoilerEntities(List entities) {
        this.entities = entities;
    }

    public static SpoilerEntities from(List entities) {
        return new SpoilerEntities(entities == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(entities)));
    }
}
