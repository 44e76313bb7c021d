package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorListenerNotifierTest {

    @Test
    public void errorCommandReachesTheRegisteredErrorEntityAndItsBus() {
        EntityRegistry registry = new EntityRegistry();
        EventDispatcher bus = new EventDispatcher(null);
        List<Object> posted = new ArrayList<>();
        bus.listeners.add(posted::add);
        ErrorEntity entity = (ErrorEntity) new ErrorEntityFactory(() -> bus, () -> registry).get();
        entity.produce(null);
        TimedCommandHandler notifier =
                (TimedCommandHandler) new ErrorListenerNotifierFactory(() -> registry).get();

        // without its details bit (2) the command is dropped
        notifier.handle(new ErrorCommand(new ErrorCommandData(1, new ErrorDetails(5, null))));
        assertNull(entity.errorInfo);

        // while not listening, the entity keeps the latest error
        ErrorDetails details = new ErrorDetails(7, null);
        notifier.handle(new ErrorCommand(new ErrorCommandData(2, details)));
        assertSame(details, entity.errorInfo.details);
        assertEquals(List.of(), posted);

        // while listening, it posts the error on the bus and holds it no more
        entity.listening = true;
        notifier.handle(new ErrorCommand(new ErrorCommandData(2, details)));
        assertEquals(1, posted.size());
        assertSame(details, ((ErrorEvent) posted.get(0)).errorInfo.details);
        assertNull(entity.errorInfo);

        // a command without data is dropped as well
        notifier.handle(new ErrorCommand(null));
        assertEquals(1, posted.size());
    }
}
