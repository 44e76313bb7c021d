package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionSenderCommandHandlerProviderTest {

    @Test
    public void eachHandlerGetsARelayBoundToABuiltElementsLogger() {
        List<LogContext> contexts = new ArrayList<>();
        ElementsLoggerFactory loggerFactory = new ElementsLoggerFactory(() -> EmptyLazy.INSTANCE,
                new ProviderWrapper(() -> Boolean.FALSE), () -> null);
        DirectUpdateRelayFactory relays = new DirectUpdateRelayFactory(loggerFactory,
                new DirectUpdateRelayFactory.Component(context -> {
                    contexts.add(context);
                    return (key, data) -> { };
                }));
        CollectionSenderCommandHandlerProvider provider = new CollectionSenderCommandHandlerProvider(relays);

        Object first = provider.get();
        Object second = provider.get();

        assertEquals(CollectionSenderCommandHandler.class, first.getClass());
        assertNotSame(first, second);
        assertEquals(2, contexts.size());
        assertNotNull(contexts.get(0).logger);
    }
}
