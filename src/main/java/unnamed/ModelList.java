package unnamed;

import java.util.List;

/**
 * A list of format stream models, walked in list order through items.
 */
public final class ModelList {
    public final List items;

    public ModelList(List items) {
        this.items = items;
    }
}
