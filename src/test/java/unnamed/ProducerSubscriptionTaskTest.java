package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProducerSubscriptionTaskTest {
    private static final class Handle implements SubscriptionHandle {
        @Override
        public void dispose() {
        }

        @Override
        public boolean dD() {
            return false;
        }
    }

    @Test
    public void theBusEventsDriveTheRegisteredProducerUntilItsDisposablesGo() {
        SharedProducer producer = new SharedProducer();
        Handle handle = new Handle();
        BehaviorStream events = new BehaviorStream(Boolean.TRUE);

        List disposables = new ProducerSubscriptionTask(producer, handle, new EventBusHolderImpl(events))
                .produce(new ProducerContext());

        assertEquals(2, disposables.size());
        assertSame(handle, producer.handle);
        assertTrue(producer.active);
        events.emit(Boolean.FALSE);
        assertFalse(producer.active);

        ((Disposable) disposables.get(0)).dispose();
        assertNull(producer.handle);
        ((RxDisposable) disposables.get(1)).dispose();
        events.emit(Boolean.TRUE);
        assertFalse(producer.active);
    }
}
