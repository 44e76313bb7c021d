package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A command that carries a payment update, resolved by the listener the factory makes, tells each
 * listener of the registry that the payment flow finished; resolving it without arguments does
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentExtensionListenerTest {
    private static PaymentStateListener listener(String name, List<String> told) {
        return new PaymentStateListener() {
            @Override public void onCancelled() { told.add(name + " cancelled"); }
            @Override public void onPaymentEvent(PaymentEvent paymentEvent) { told.add(name + " event"); }
            @Override public void onFinished() { told.add(name + " finished"); }
        };
    }

    @Test
    public void paymentUpdateTellsEveryListenerTheFlowFinished() {
        PaymentListenerRegistry registry = new PaymentListenerRegistry();
        List<String> told = new ArrayList<>();
        registry.listeners.add(listener("a", told));
        registry.listeners.add(listener("b", told));
        MetadataHandler handler = (MetadataHandler) new PaymentExtensionListenerFactory(() -> registry).get();
        PlayerConfigMessage command = (PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        command.p = new ExtensionFieldStore();
        command.p.b.a = new Object[] {new SortedExtensionEntry(PaymentUpdateCommand.commandExtension.d, PaymentUpdateCommand.DEFAULT_INSTANCE)};

        handler.resolve(command);
        assertTrue(told.isEmpty());

        handler.resolveWithArgs(command, Collections.emptyMap());
        Collections.sort(told);
        assertEquals(Arrays.asList("a finished", "b finished"), told);
    }
}
