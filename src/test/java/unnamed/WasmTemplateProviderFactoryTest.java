package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.interfaces.WasmEngineType;
import com.google.android.libraries.elements.interfaces.WasmTemplateEngineDelegate;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WasmTemplateProviderFactoryTest {

    private static Provider2 of(Object value) {
        return new ProviderWrapper(() -> value);
    }

    @Test
    public void theProviderRunsOnAnEngineOfTheChosenTypeMadeWhenItIsCreated() {
        WasmTemplateEngineFactory engineFactory =
                new WasmTemplateEngineFactory(of(false), of(WasmEngineType.GWASM_INTERPRETER), of(true));
        int[] enginesMade = {0};
        Provider2 engineSource = new ProviderWrapper(() -> {
            enginesMade[0]++;
            return engineFactory.get();
        });
        WasmTemplateProviderFactory factory = new WasmTemplateProviderFactory(of(true), of(false), engineSource);
        assertEquals(0, enginesMade[0]);

        WasmTemplateProvider provider = (WasmTemplateProvider) factory.get();

        assertEquals(1, enginesMade[0]);
        WasmTemplateEngineDelegate engine = provider.engine;
        assertSame(WasmEngineType.GWASM_INTERPRETER, engine.engineType);
        assertTrue(provider.enabled);
    }

    @Test
    public void eitherFactoryRefusesWhenBothItsSwitchesAreOff() {
        int[] enginesMade = {0};
        Provider2 engineSource = new ProviderWrapper(() -> enginesMade[0]++);
        assertThrows(IllegalStateException.class,
                () -> new WasmTemplateProviderFactory(of(false), of(false), engineSource).get());
        assertEquals(0, enginesMade[0]);
        assertThrows(IllegalStateException.class,
                () -> new WasmTemplateEngineFactory(of(false), of(WasmEngineType.GWASM_INTERPRETER), of(false)).get());
    }
}
