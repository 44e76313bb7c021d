/*
 * Supplies one float flag: get() reads the entry keyed 45650468 from the ExperimentFlags of
 * flagsProvider and returns it boxed as Float. It returns 0.0f when the source is null, the entry
 * is absent or its valueCase is not 4.
 */
package unnamed;

import java.util.Collections;

public final class FloatFlagProvider implements Factory {

    public final ComponentProvider flagsProvider;

    public FloatFlagProvider(ComponentProvider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public Object get() {
        ExperimentFlags instance = ((FlagsSupplier) flagsProvider).get();
        int moduleMarker = ElementsModule.initMarker;
        if (instance.doubleFlagIndex + 4 >= 0) {
            boolean stateBeforeRead = FlagDefaults.instance.enabled;
        }
        boolean stateBeforeRead = FlagDefaults.instance.enabled;
        ConfigSource source = instance.source;
        double value = 0.0;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45650468L);
            if (flagValue != null && flagValue.valueCase == 4) {
                // A case 4 entry holds a Double, and the float cast rounds it, so 0.1 becomes
                // 0.1f.
                value = (Double) flagValue.value;
            }
        }
        return (float) value;
    }
}
