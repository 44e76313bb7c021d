package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InteractionLoggersTest {
    private static InteractionLogger logger() {
        return (InteractionLogger) Proxy.newProxyInstance(InteractionLogger.class.getClassLoader(),
                new Class<?>[] {InteractionLogger.class}, (p, m, a) -> null);
    }

    @Test
    public void traceInfoLoggerComesFromSourceBeforeEntity() {
        InteractionLogger sourceLogger = logger();
        InteractionLogger entityLogger = logger();
        EntityHolder entity = new EntityHolder(null, entityLogger, null);

        assertSame(entityLogger, InteractionLoggers.create(null, entity, null, null).get());
        assertSame(sourceLogger, InteractionLoggers.create(new LoggingEntitySource(sourceLogger),
                entity, null, null).get());
        assertFalse(InteractionLoggers.create(null, new EntityHolder(null, null, null), null, null)
                .isPresent());
    }
}
