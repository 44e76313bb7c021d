/*
 * The registry of the config flags: the list of every flag, so that a refresh can read them all.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagRegistry2 {
    public static final List flags = new CopyOnWriteArrayList();

    private FlagRegistry2() {
    }
}
