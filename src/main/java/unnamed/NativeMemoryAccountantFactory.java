/*
 * Builds a native memory accountant. When the int flag keyed 45429489 is nonzero, it reflectively
 * binds the runtime's registerNativeAllocation method and wraps it in a NativeAllocationRecorder.
 * Otherwise, or on a caught reflective failure, it returns a NoOpNativeMemoryAccountant. The flag
 * is read through the flags provider held by an IntFlagProvider, with the same key that class
 * reads.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Collections;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeMemoryAccountantFactory implements Factory {

    private final ComponentProvider flagsWrapperProvider;
    private final ComponentProvider contextProvider;

    public NativeMemoryAccountantFactory(
            ComponentProvider flagsWrapperProvider,
            ComponentProvider contextProvider) {
        this.flagsWrapperProvider = flagsWrapperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // flagsWrapperProvider must be an IntFlagProvider; its public flagsProvider is used
        // directly, and the flag is read inline rather than through IntFlagProvider.get().
        IntFlagProvider intFlagProvider = (IntFlagProvider) flagsWrapperProvider;
        ComponentProvider flagsProvider = intFlagProvider.flagsProvider;
        ExperimentFlags instance = ((FlagsSupplier) flagsProvider).get();
        int longIndex = instance.longFlagIndex;
        int moduleMarker = ElementsModule.initMarker;
        if (longIndex + 16 >= 0) {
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
        // Narrowed like IntFlagProvider's result: a missing entry, a non-long case, or a value
        // such as 4294967296 whose low 32 bits are zero all give 0 and the no-op accountant.
        int flagValue = (int) value;

        Context context = ((AppComponent) contextProvider).instance.context;
        Object accountant = null;
        if (flagValue != 0) {
            // With no class loader the failure is only logged, and the no-op accountant is
            // returned.
            ClassLoader classLoader = context.getClass().getClassLoader();
            if (classLoader == null) {
                Log.w("NativeMemoryAccountant", "Failed to initialize: no ClassLoader");
            } else {
                try {
                    Class vmRuntimeClass = classLoader.loadClass("dalvik.system.VMRuntime");
                    Method getRuntimeMethod = vmRuntimeClass.getMethod("getRuntime");
                    // getRuntime is invoked with a null receiver, as a static method; the runtime
                    // object and the registerNativeAllocation(long) handle are stored together in
                    // the recorder.
                    Object vmRuntime = getRuntimeMethod.invoke(null);
                    Method registerNativeAllocationMethod = vmRuntimeClass.getMethod("registerNativeAllocation", Long.TYPE);
                    accountant = new NativeAllocationRecorder(vmRuntime, registerNativeAllocationMethod);
                } catch (ClassNotFoundException e) {
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e);
                } catch (NoSuchMethodException e2) {
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e2);
                } catch (IllegalAccessException e3) {
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e3);
                } catch (InvocationTargetException e4) {
                    Log.w("NativeMemoryAccountant", "Failed to initialize", e4);
                }
            }
        }
        // Never returns null: every path without a recorder ends in the no-op accountant.
        return accountant != null ? accountant : new NoOpNativeMemoryAccountant();
    }
}
