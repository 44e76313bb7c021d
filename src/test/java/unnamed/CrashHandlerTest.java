package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private static final int STRIP_MARKER_FLAG = 1073816108;

    private static Backend flags(int... set) {
        return (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(), new Class<?>[]{Backend.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("isSet")) throw new UnsupportedOperationException(method.getName());
                    for (int key : set) if (key == (Integer) args[0]) return true;
                    return false;
                });
    }

    @Test
    public void crashTraceIsKeptWithoutItsMessageAndPassedOn() {
        Throwable[] passedOn = new Throwable[1];
        CrashHandler handler = new CrashHandler(flags());
        handler.defaultHandler = (thread, e) -> passedOn[0] = e;
        IllegalStateException crash = new IllegalStateException("user@example.org");
        handler.uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, passedOn[0]);
        assertTrue(handler.stackTrace.startsWith("java.lang.IllegalStateException: \n\tat unnamed.CrashHandlerTest."));
        assertFalse(handler.stackTrace.contains("user@example.org"));

        // with the marker flag only the marker is cut out of a marked message
        handler = new CrashHandler(flags(STRIP_MARKER_FLAG));
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("<N0_P!!>safe text"));
        assertTrue(handler.stackTrace.startsWith("java.lang.IllegalStateException: safe text\n"));
    }
}
