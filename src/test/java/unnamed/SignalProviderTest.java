package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalProviderTest {
    private static SignalProvider provider(Context context, int mode, boolean fallbackAllowed) {
        SignalConfig config = new SignalConfig();
        config.signalKey = "key";
        config.mode = mode;
        config.fallbackAllowed = fallbackAllowed;
        return new SignalProvider(context, Runnable::run, config);
    }

    @Test
    public void modeTwoTakesTheCachedModuleOnlyWhenBothOfItsFilesAreKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // No cached module: the local collector stands in when fallback is allowed.
        SignalProvider noModule = provider(context, 2, true);
        assertTrue(noModule.delegate.get() instanceof SignalDelegate);
        assertEquals("", noModule.getToken(context));

        File version = new File(new File(context.getDir("pccache", 0), ModuleLoader.MODULE_NAME), "3");
        assertTrue(version.mkdirs());
        assertTrue(new File(version, "pcam.jar").createNewFile());
        // The module's code without its pcbc is not ready.
        assertTrue(provider(context, 2, true).delegate.get() instanceof SignalDelegate);

        assertTrue(new File(version, "pcbc").createNewFile());
        SignalProvider cached = provider(context, 2, true);
        // The module can't be started here, so the local collector, which fallback allows, stands
        // in for it.
        assertTrue(cached.delegate.get() instanceof SignalDelegate);
        assertEquals(true, cached.isReady());
        assertEquals("", cached.getToken(context));
        // Without fallback the cached module is what the provider keeps.
        assertTrue(provider(context, 2, false).delegate.get() instanceof RemoteSignal);
        // Another mode never looks for the module.
        assertTrue(provider(context, 1, false).delegate.get() instanceof SignalDelegate);
    }
}
