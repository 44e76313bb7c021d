/*
 * The executor a request's response is handled on unless the request names another: DEFAULT
 * supplies the direct executor (the thread that delivers the response).
 */
package unnamed;

import com.google.common.base.Supplier;

public final class AlternateExecutorHolder {
    public static final Supplier DEFAULT = () -> DirectExecutor.INSTANCE;

    private AlternateExecutorHolder() {
    }
}
