/*
 * The base of a service's shared context (PanelServiceContext): the request headers its requests
 * carry and a supplier of the request queue they are sent through.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public abstract class ServiceContextBase {
    public final RequestHeaders requestHeaders;
    public final Supplier queueSupplier;

    protected ServiceContextBase(RequestHeaders requestHeaders, RequestQueue queue) {
        this.requestHeaders = requestHeaders;
        this.queueSupplier = Suppliers.ofInstance(queue);
    }
}
