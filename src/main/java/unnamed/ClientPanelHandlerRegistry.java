/*
 * Routes a PanelRequest to one handler from an injected set. It collects every handler whose
 * canHandle() is true and returns a failure if none match. If several match, it logs an error and
 * still calls handle() on the first one. The set's iteration order decides which match comes
 * first, so ties depend on the Set implementation that was injected.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ClientPanelHandlerRegistry {
    private final Set handlers;

    public ClientPanelHandlerRegistry(Set handlers) {
        // A null set fails here with NullPointerException, so handleRequest never needs its own
        // check.
        handlers.getClass();
        this.handlers = handlers;
    }

    public final ListenableFuture handleRequest(PanelRequest request) {
        ArrayList supported = new ArrayList();
        Iterator iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            Object handler = iterator.next();
            PanelHandler ph = (PanelHandler) handler;
            if (ph.canHandle()) {
                supported.add(handler);
            }
        }

        ListenableFuture result;
        if (supported.isEmpty()) {
            // With no match the IllegalStateException is wrapped in a failed future and returned, not
            // thrown. The message names the panel ID, and a null panelId throws
            // NullPointerException at getClass() first.
            String panelId = ((PanelRequestMessage) request.getBuilder().instance()).panelId;
            panelId.getClass();
            IllegalStateException error = new IllegalStateException(
                    StringConcat.concat((byte) 39, panelId,
                            "No registered handler can process the request for panel ID '"));
            result = Futures.immediateFailedFuture(error);
        } else {
            // Several matches are only logged, with the handler class names; the request still
            // goes to the first one.
            if (supported.size() > 1) {
                String panelId = ((PanelRequestMessage) request.getBuilder().instance()).panelId;
                panelId.getClass();
                Collection<String> names = new ArrayList(supported.size());
                Iterator it = supported.iterator();
                while (it.hasNext()) {
                    names.add(((PanelHandler) it.next()).getClass().getName());
                }
                Log.e("ClientPanelHandlerRegistry",
                        "Multiple handlers matched request for panel ID '" + panelId + "': " + names, null);
            }
            if (supported.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // The first matching handler wins.
            result = ((PanelHandler) supported.get(0)).handle();
        }

        return result;
    }
}
