package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fragment manager of an activity; {@link #j} holds the listeners told about fragments as
 * they attach.
 */
public class FragmentManager {
    public final CopyOnWriteArrayList j = new CopyOnWriteArrayList();
}
