package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The speech engine is built from its bindings: the application context, the bound log sink and
 * error logger, a screen interaction logger asked of the bound holder on each build, and the config
 * provider handed on; an unbound log sink is a wiring error.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientConfigFactoryTest {
    @Test
    public void engineIsBuiltFromTheBoundSources() {
        AtomicInteger screenLoggersMade = new AtomicInteger();
        ScreenLoggerHolder screenLoggers = () -> {
            screenLoggersMade.incrementAndGet();
            return null;
        };
        ClientLogSink sink = new ClientLogSink() {
        };
        ErrorLogger errorLogger = new ErrorLogger();
        ProviderHolder2 sinkHolder = new ProviderHolder2();
        ProviderHolder2 errorHolder = new ProviderHolder2();
        Provider2 config = () -> "config";
        ClientConfigFactory factory = new ClientConfigFactory(new AppComponent(RuntimeEnvironment.getApplication()),
                sinkHolder, new LoggingSources(errorHolder, new ScreenHolder(new OptionalProvider(screenLoggers))),
                new ConfigProviderSource(config));

        assertThrows(IllegalStateException.class, factory::get);
        ProviderHolder2.setDelegate(sinkHolder, () -> sink);
        ProviderHolder2.setDelegate(errorHolder, () -> errorLogger);

        SpeechEngine engine = (SpeechEngine) factory.get();
        assertSame(RuntimeEnvironment.getApplication(), engine.context);
        assertSame(sink, engine.logSink);
        assertSame(errorLogger, engine.loggingDeps.errorLogger);
        assertSame(config, engine.configProvider);
        assertSame(EngineDefaults.DEFAULT_CONFIG, engine.defaultConfig);
        assertEquals(1, screenLoggersMade.get());
        factory.get();
        assertEquals(2, screenLoggersMade.get());
    }
}
