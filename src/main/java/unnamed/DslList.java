package unnamed;

import java.util.List;

/**
 * A repeated field of a message builder as the message DSL reads it: the list of its values.
 */
public final class DslList {
    public final List list;

    public DslList(List list) {
        this.list = list;
    }
}
