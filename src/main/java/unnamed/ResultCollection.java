/*
 * The results the result sources add for the events they are shown, in the order added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultCollection {
    public final List results = new ArrayList();
}
