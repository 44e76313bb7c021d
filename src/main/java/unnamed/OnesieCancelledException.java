/*
 * The cancellation of a Onesie fetch, sent when debug flag 1073828986 is set (a plain
 * CancellationException otherwise).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class OnesieCancelledException extends CancellationException {
    public OnesieCancelledException() {
        super("onesie request cancelled");
    }
}
