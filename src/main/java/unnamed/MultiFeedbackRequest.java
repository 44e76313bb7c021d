/*
 * The request that sends the feedback tokens of a command at once: the request context and
 * identity it is made with, the tokens in command order, whether there is more than one, and the
 * source token of the element that sent the command (null when there is none).
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.ArrayList;
import java.util.List;

public final class MultiFeedbackRequest {
    public final Object requestContext;
    public final Identity identity;
    public final List tokens = new ArrayList();
    public boolean multiple;
    public String sourceToken;

    public MultiFeedbackRequest(Object requestContext, Identity identity) {
        this.requestContext = requestContext;
        this.identity = identity;
    }
}
