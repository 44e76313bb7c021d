/*
 * The shared empty ImmutableStringList, which readers of a list-valued setting return when the
 * setting is empty or absent.
 */
package unnamed;

import java.util.Collections;

public final class EmptyStringList extends ImmutableStringList {
    public static final EmptyStringList INSTANCE = new EmptyStringList();

    private EmptyStringList() {
        super(Collections.emptySet());
    }
}
