/*
 * Supplies one int flag: get() reads the entry keyed 45620943 from the ExperimentFlags of
 * flagsProvider and returns it boxed as Integer. It returns 0 when the source is null, the entry
 * is absent or its valueCase is not 2.
 */
package unnamed;

import java.util.Collections;

public final class IntConfigProvider implements Factory {

    private final ComponentProvider flagsProvider;

    public IntConfigProvider(ComponentProvider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public Object get() {
        ExperimentFlags instance = ((FlagsSupplier) flagsProvider).get();
        int moduleMarker = ElementsModule.initMarker;
        if (instance.longFlagIndex + 20 >= 0) {
            boolean stateBeforeRead = FlagDefaults.instance.enabled;
        }
        boolean stateBeforeRead = FlagDefaults.instance.enabled;
        ConfigSource source = instance.source;
        long value = 0L;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45620943L);
            if (flagValue != null && flagValue.valueCase == 2) {
                value = (Long) flagValue.value;
            }
        }
        // The long value is narrowed by an int cast that keeps the low 32 bits, so 2147483648
        // becomes -2147483648.
        return (int) value;
    }
}
