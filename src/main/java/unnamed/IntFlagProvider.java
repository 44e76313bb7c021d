/*
 * Supplies the int flag keyed 45429489: get() reads it from the ExperimentFlags of flagsProvider,
 * narrows the long value to int and returns it boxed. A null source, a missing entry or a
 * valueCase other than 2 gives 0.
 */
package unnamed;

import java.util.Collections;

public final class IntFlagProvider implements Factory {

    /**
     * NativeMemoryAccountantFactory reads this public field and repeats the lookup of key 45429489
     * itself.
     */
    public final ComponentProvider flagsProvider;

    public IntFlagProvider(ComponentProvider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public Object get() {
        ExperimentFlags instance = ((FlagsSupplier) flagsProvider).get();
        int moduleMarker = ElementsModule.initMarker;
        if (instance.longFlagIndex + 16 >= 0) {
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
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45429489L);
            if (flagValue != null && flagValue.valueCase == 2) {
                value = (Long) flagValue.value;
            }
        }

        return (int) value;
    }
}
