/*
 * The base of the client-side proxies of a remote binder service (the measurement services):
 * remote is the service's binder each call is sent to, descriptor the interface name each call
 * writes first as its token.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxy implements IInterface {
    protected final IBinder remote;
    protected final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
