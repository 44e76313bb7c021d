/*
 * A PlayerHolder with no fields, built by EmptyQueueControllerProvider.
 */
package unnamed;

import java.util.HashMap;

public final class EmptyQueueController implements PlayerHolder {

    public EmptyQueueController() {
        super();
        new HashMap();
        ReadOnlyList emptyValue = ArrayWrapper.empty;
    }
}
