/*
 * Supplies a DirectUpdateDataRelay: the Elements logger is built by the logger factory it holds,
 * and the component's relay service creates a relay bound to that logger. The relay service is
 * the elements runtime's (its core is native, as DirectUpdateDataRelay's stand-in says), handed in
 * with the component; CollectionSenderCommandHandlerProvider reads the same parts.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;

public final class DirectUpdateRelayFactory implements Provider2 {
    public final Provider2 loggerFactory;
    public final Component component;

    public DirectUpdateRelayFactory(Provider2 loggerFactory, Component component) {
        this.loggerFactory = loggerFactory;
        this.component = component;
    }

    @Override
    public Object get() {
        return component.relayService.create(new LogContext((ElementsLogger) loggerFactory.get()));
    }

    /** The component that holds the relay service. */
    public static final class Component {
        public final RelayService relayService;

        public Component(RelayService relayService) {
            this.relayService = relayService;
        }
    }

    /** Creates a relay whose failures go to the context's logger. */
    public interface RelayService {
        DirectUpdateDataRelay create(LogContext context);
    }
}
