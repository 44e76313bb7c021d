package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementsModuleFactoryTest {

    private static ExperimentValue value(int valueCase, Object value) {
        ExperimentValue experimentValue = new ExperimentValue();
        experimentValue.valueCase = valueCase;
        experimentValue.value = value;
        return experimentValue;
    }

    private static SessionState sessionWith(Map<Long, ExperimentValue> experiments) {
        ClientConfig config = new ClientConfig();
        config.configMap = new ExperimentConfig();
        config.configMap.values = new HashMap<>(experiments);
        ClientContext context = new ClientContext();
        context.cachedConfig = config;
        SessionState state = new SessionState();
        state.clientState = new ClientState(context);
        return state;
    }

    @Test
    public void enabledModuleCarriesItsPartsAndExperimentsDisabledIsNone() {
        ElementsOptions options = new ElementsOptions();
        Executor executor = Runnable::run;
        ThreadPolicy threadPolicy = new ThreadPolicy() {};
        int[] samplersMade = {0};
        SamplerImplHolder samplerSource = new SamplerImplHolder(() -> {
            samplersMade[0]++;
            return new SamplerImpl(42L, new Random());
        });
        SessionState session = sessionWith(Map.of(45653760L, value(2, 7L), 45715290L, value(1, true)));
        boolean[] enabled = {true};
        ElementsModuleFactory factory = new ElementsModuleFactory(() -> enabled[0], () -> options,
                () -> TaskRunner.DEFAULT, () -> threadPolicy, () -> executor,
                (Provider2 & SessionStateSource) () -> session, samplerSource);

        ElementsModuleImpl module = (ElementsModuleImpl) factory.get();
        assertSame(options, module.options);
        assertSame(TaskRunner.DEFAULT, module.taskRunner);
        assertSame(executor, module.executor);
        assertSame(threadPolicy, module.threadPolicy);
        assertEquals(7L, module.experimentValue);
        assertTrue(module.experimentFlag);
        // The span's sampler is made on its first use, once.
        assertEquals(0, samplersMade[0]);
        assertSame(module.span.sampler.get(), module.span.sampler.get());
        assertEquals(1, samplersMade[0]);

        // A value of another kind than the experiment's reads as its default.
        ElementsModuleImpl mismatched = (ElementsModuleImpl) new ElementsModuleFactory(() -> true,
                () -> options, () -> TaskRunner.DEFAULT, () -> threadPolicy, () -> executor,
                (Provider2 & SessionStateSource) () -> sessionWith(Map.of(45653760L, value(1, true), 45715290L, value(2, 1L))),
                samplerSource).get();
        assertEquals(0L, mismatched.experimentValue);
        assertFalse(mismatched.experimentFlag);

        enabled[0] = false;
        assertSame(ElementsModuleImpl.NONE, factory.get());
    }
}
