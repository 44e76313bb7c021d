/*
 * The base of a client of an InnerTube RPC service: defaultExecutor is the client context (the
 * RequestHeaders) the client's requests are made in, and alternateExecutor supplies the task
 * executor the client's methods run their calls with.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public abstract class RpcClientBase {
    protected final RequestHeaders defaultExecutor;
    protected final Supplier alternateExecutor;

    protected RpcClientBase(RequestHeaders clientContext, TaskExecutor taskExecutor) {
        this.defaultExecutor = clientContext;
        this.alternateExecutor = Suppliers.ofInstance(taskExecutor);
    }
}
