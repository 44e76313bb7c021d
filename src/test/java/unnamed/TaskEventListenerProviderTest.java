package unnamed;

import static org.junit.Assert.assertSame;

import com.google.common.base.Optional;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskEventListenerProviderTest {

    private static TaskEventListener listener() {
        return (TaskEventListener) Proxy.newProxyInstance(TaskEventListener.class.getClassLoader(),
                new Class[] {TaskEventListener.class}, (proxy, method, args) -> null);
    }

    @Test
    public void theBoundListenerIsPreferredAndTheFallbackServesWhenNoneIsBound() {
        TaskEventListener bound = listener();
        TaskEventListener fallback = listener();
        ComponentProvider fallbackProvider = () -> fallback;

        assertSame(bound, new TaskEventListenerProvider(fallbackProvider, new FixedInstanceFactory(Optional.of(bound))).get());
        assertSame(fallback, new TaskEventListenerProvider(fallbackProvider, new FixedInstanceFactory(Optional.absent())).get());
    }
}
