/*
 * The decorators an endpoint passes through last, once ElementsConverter has set its logging
 * params: each is handed the endpoint's builder, the command's trace info and the sender view.
 * None is registered in the tree.
 */
package unnamed;

import android.view.View;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EndpointDecorator {
    /** A decorator of endpoints. */
    public interface Decorator {
        void decorate(PlayerConfigBuilder builder, Object traceInfo, View view);
    }

    public static final List decorators = new CopyOnWriteArrayList();

    private EndpointDecorator() {
    }

    public static void decorate(PlayerConfigBuilder builder, Object traceInfo, View view) {
        for (Object decorator : decorators) {
            ((Decorator) decorator).decorate(builder, traceInfo, view);
        }
    }
}
