/*
 * Assembles a JsControllerOptions value on each get() from experiment flags, an app context and a
 * serialized bytecode message. Almost every option comes from the same lookup repeated inline. It
 * takes the ConfigSource's flag map, fetches the entry by its numeric key, and accepts it only
 * when its valueCase matches the expected type; otherwise it uses false, 0 or an empty string. One
 * flag is read from a second ExperimentFlags reached through componentHolderProvider. Two values
 * are derived rather than copied: the mode string is mapped onto JSControllerInitializationMode,
 * and the isolate cache capacity falls back to 5.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import java.io.File;

public final class JsControllerOptionsFactory implements Factory {

    /**
     * Supplies the ConfigMessage that get() serializes with toByteArray() and passes on as the
     * bytecode argument.
     */
    private final ComponentProvider bytecodeProvider;
    /**
     * Must be a FlagsSupplier; its ExperimentFlags provides the source, the index fields and
     * readBooleanFlag for every flag except the one keyed 45650170.
     */
    private final ComponentProvider flagsProvider;
    /**
     * Must be an AppComponent; only the context of its held instance is used, to locate the cache
     * directory.
     */
    private final ComponentProvider contextProvider;
    /**
     * Must be a CombinedFlagSupplier45650170 whose firstSource is a FlagsSupplier and whose
     * secondSource is an AppComponent; other wiring fails with ClassCastException inside get().
     */
    private final ComponentProvider componentHolderProvider;

    public JsControllerOptionsFactory(
            ComponentProvider bytecodeProvider,
            ComponentProvider flagsProvider,
            ComponentProvider contextProvider,
            ComponentProvider componentHolderProvider) {
        this.bytecodeProvider = bytecodeProvider;
        this.flagsProvider = flagsProvider;
        this.contextProvider = contextProvider;
        this.componentHolderProvider = componentHolderProvider;
    }

    @Override
    public Object get() {
        // Fetched before any flag is read, so an exception from this provider ends get() with no
        // lookups done.
        ConfigMessage bytecode = (ConfigMessage) bytecodeProvider.get();
        // Taken from the AppComponent's held instance rather than through get(); the context is
        // first dereferenced at getCacheDir() further down.
        Context context = ((AppComponent) contextProvider).instance.context;
        CombinedFlagSupplier45650170 f45650170 = (CombinedFlagSupplier45650170) componentHolderProvider;
        ComponentProvider bytecodeProvider2 = f45650170.firstSource;
        // flagsInstance feeds nearly every option; bytecodeInstance, from the combined holder's
        // first source, is consulted only for flag45650170.
        ExperimentFlags flagsInstance = ((FlagsSupplier) flagsProvider).get();
        ExperimentFlags bytecodeInstance = ((FlagsSupplier) bytecodeProvider2).get();
        ContextHolder contextHolder = ((AppComponent) f45650170.secondSource).instance;
        int secondaryBooleanIndex = bytecodeInstance.booleanFlagIndex;
        int moduleMarker = ElementsModule.initMarker;

        // The shared flag state is read before each lookup; the values read are not used.
        if (secondaryBooleanIndex + 215 >= 0) {
            boolean stateBefore45650170 = FlagDefaults.instance.enabled;
        }
        FlagDefault flagState = FlagDefaults.instance;
        boolean stateBefore45650170 = flagState.enabled;
        // A null secondary source, a missing entry or a valueCase other than 1 gives false;
        // valueCase 1 entries are cast and unboxed, so they must hold a non-null Boolean.
        ConfigSource secondarySource = bytecodeInstance.source;
        // Every branch below assigns it; it is passed twentieth, between 45643964 and 45681507.
        boolean flag45650170;
        if (secondarySource != null) {
            // A config whose flags field is null falls back to FlagMap.DEFAULT_INSTANCE; every
            // later lookup in this method repeats this fallback.
            FlagMap flagMap = secondarySource.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            // The long literal is boxed to a Long key; the read-only view is wrapped only for this
            // single get.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45650170L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45650170 = (Boolean) flagValue.value;
            } else {
                flag45650170 = false;
            }
        } else {
            flag45650170 = false;
        }

        // The string index is read once; the mode lookup and the extra VM flags lookup further
        // down both use this same ExperimentFlags and its source.
        int stringIndex = flagsInstance.stringFlagIndex;
        // Starts as DEFAULT and changes only on one of the three exact name matches below.
        JSControllerInitializationMode mode = JSControllerInitializationMode.DEFAULT;
        if (stringIndex >= 0) {
            boolean stateBefore45372662 = flagState.enabled;
        }
        boolean stateBefore45372662 = flagState.enabled;
        // source is shared by every inline lookup from here on, so a null source turns all those
        // options into their defaults: DEFAULT mode, empty strings, false, 0 and a capacity of 5.
        ConfigSource source = flagsInstance.source;
        // Stays empty unless the lookup keyed 45401779 further down finds a string entry.
        String extraVmFlags = "";
        String modeName;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            // The mode name is taken only from a valueCase 3 entry; any other case, a missing
            // entry, a null string or a null source all yield the empty string, which matches no
            // name below.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45372662L);
            if (flagValue != null) {
                if (flagValue.valueCase == 3) {
                    modeName = (String) flagValue.value;
                } else {
                    modeName = "";
                }
                if (modeName == null) {
                    modeName = "";
                }
            } else {
                modeName = "";
            }
        } else {
            modeName = "";
        }
        // Exact, case-sensitive comparison: "eager_module_loading" selects EAGER_MODULE_LOADING,
        // while "Eager_Module_Loading", "" or any unknown name leaves mode at DEFAULT.
        if (Objects.equals(modeName, "default")) {
            mode = JSControllerInitializationMode.DEFAULT;
        } else if (Objects.equals(modeName, "eager_context_initialization")) {
            mode = JSControllerInitializationMode.EAGER_CONTEXT_INITIALIZATION;
        } else if (Objects.equals(modeName, "eager_module_loading")) {
            mode = JSControllerInitializationMode.EAGER_MODULE_LOADING;
        }

        int longIndex = flagsInstance.longFlagIndex;
        // Computed once and shared by both reads of the capacity key 45372661 below.
        int capacityIndex = longIndex + 5;
        if (capacityIndex >= 0) {
            boolean stateBefore45372661 = flagState.enabled;
        }
        boolean stateBefore45372661 = flagState.enabled;
        // Default for the long flag 45428747, which is filled much later; it is passed on as a
        // long, unlike the three long flags narrowed to int at the end.
        long flag45428747 = 0L;
        long isolateCacheCapacityFlag;
        // This first read of key 45372661 only decides whether the configured capacity is used; a
        // null source, a missing entry or a non-long case counts as 0.
        if (source == null) {
            isolateCacheCapacityFlag = 0L;
        } else {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45372661L);
            isolateCacheCapacityFlag = flagValue != null && flagValue.valueCase == 2 ? ((Long) flagValue.value).longValue() : 0L;
        }
        int isolateCacheCapacity;
        // Only a positive value is used; it is read again from the same key and narrowed to int,
        // while zero or a negative value falls back to 5. Example: 12 gives 12, and 0 or -3 give
        // 5. 4294967297 passes the check, but its int cast keeps the low 32 bits and gives 1.
        if (isolateCacheCapacityFlag > 0L) {
            if (capacityIndex >= 0) {
                boolean stateBeforeCapacityRead = flagState.enabled;
            }
            boolean stateBeforeCapacityRead = flagState.enabled;
            long capacityValue;
            if (source != null) {
                FlagMap flagMap = source.getConfig().flags;
                if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45372661L);
                if (flagValue != null && flagValue.valueCase == 2) {
                    // Repeats the first read's lookup; if the source and its map are unchanged
                    // between the two reads, this sees the same positive entry.
                    capacityValue = (Long) flagValue.value;
                } else {
                    capacityValue = 0L;
                }
            } else {
                capacityValue = 0L;
            }
            isolateCacheCapacity = (int) capacityValue;
        } else {
            isolateCacheCapacity = 5;
        }

        // Absolute path of a child named ElementsJSCache under the context's cache directory; only
        // the string is built here, and no directory is created.
        String diskCachePathStr = new File(context.getCacheDir(), "ElementsJSCache").getAbsolutePath();
        // Raw empty Optional passed as the fifteenth constructor argument.
        Optional emptyOption = Optional.empty();
        if (JSControllerInitializationMode.DEFAULT == null) {
            throw new NullPointerException("Null initializationMode");
        }
        ConfigMessage.DEFAULT_INSTANCE.toByteArray();
        if (mode == null) {
            throw new NullPointerException("Null initializationMode");
        }

        // booleanIndex holds the original boolean index until it is shifted by 350 near the end.
        // Options 45372660, 45372663, 45413938 and 45417235 each repeat the same lookup, taking a
        // valueCase 1 Boolean or defaulting to false.
        int booleanIndex = flagsInstance.booleanFlagIndex;
        if (booleanIndex + 37 >= 0) {
            boolean stateBefore45372660 = flagState.enabled;
        }
        boolean stateBefore45372660 = flagState.enabled;
        boolean flag45372660;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45372660L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45372660 = (Boolean) flagValue.value;
            } else {
                flag45372660 = false;
            }
        } else {
            flag45372660 = false;
        }

        if (booleanIndex + 38 >= 0) {
            boolean stateBefore45372663 = flagState.enabled;
        }
        boolean stateBefore45372663 = flagState.enabled;
        boolean flag45372663;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45372663L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45372663 = (Boolean) flagValue.value;
            } else {
                flag45372663 = false;
            }
        } else {
            flag45372663 = false;
        }

        if (booleanIndex + 105 >= 0) {
            boolean stateBefore45413938 = flagState.enabled;
        }
        boolean stateBefore45413938 = flagState.enabled;
        boolean flag45413938;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45413938L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45413938 = (Boolean) flagValue.value;
            } else {
                flag45413938 = false;
            }
        } else {
            flag45413938 = false;
        }

        if (booleanIndex + 114 >= 0) {
            boolean stateBefore45417235 = flagState.enabled;
        }
        boolean stateBefore45417235 = flagState.enabled;
        boolean flag45417235;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45417235L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45417235 = (Boolean) flagValue.value;
            } else {
                flag45417235 = false;
            }
        } else {
            flag45417235 = false;
        }

        if (stringIndex + 1 >= 0) {
            boolean stateBefore45401779 = flagState.enabled;
        }
        boolean stateBefore45401779 = flagState.enabled;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            // Extra VM flags are taken only from a valueCase 3 entry under key 45401779. A
            // different case yields "", and a null source or missing entry keeps the initial "",
            // so the options always receive a string.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45401779L);
            if (flagValue != null) {
                String flagText;
                if (flagValue.valueCase == 3) {
                    flagText = (String) flagValue.value;
                } else {
                    flagText = "";
                }
                if (flagText != null) {
                    extraVmFlags = flagText;
                }
            }
        }
        if (extraVmFlags == null) {
            throw new NullPointerException("Null extraVmFlags");
        }

        // Serialized once here; the resulting bytes are passed to JsControllerOptions as the
        // eighth argument.
        byte[] bytecodeBytes = bytecode.toByteArray();

        if (booleanIndex + 125 >= 0) {
            boolean stateBefore45422865 = flagState.enabled;
        }
        boolean stateBefore45422865 = flagState.enabled;
        boolean flag45422865;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            // The same boolean lookup for 45422865; its result is the ninth constructor argument.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45422865L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45422865 = (Boolean) flagValue.value;
            } else {
                flag45422865 = false;
            }
        } else {
            flag45422865 = false;
        }

        if (longIndex + 14 >= 0) {
            boolean stateBefore45422866 = flagState.enabled;
        }
        boolean stateBefore45422866 = flagState.enabled;
        // Long options 45422866, 45446457 and 45446458 accept only valueCase 2 entries, unboxed
        // from Long, and default to 0; they stay long until the int casts just before the options
        // are built.
        long flag45422866;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45422866L);
            if (flagValue != null && flagValue.valueCase == 2) {
                flag45422866 = (Long) flagValue.value;
            } else {
                flag45422866 = 0L;
            }
        } else {
            flag45422866 = 0L;
        }

        if (longIndex + 17 >= 0) {
            boolean stateBefore45446457 = flagState.enabled;
        }
        boolean stateBefore45446457 = flagState.enabled;
        long flag45446457;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45446457L);
            if (flagValue != null && flagValue.valueCase == 2) {
                flag45446457 = (Long) flagValue.value;
            } else {
                flag45446457 = 0L;
            }
        } else {
            flag45446457 = 0L;
        }

        if (diskCachePathStr == null) {
            throw new NullPointerException("Null diskCachePath");
        }

        if (longIndex + 18 >= 0) {
            boolean stateBefore45446458 = flagState.enabled;
        }
        boolean stateBefore45446458 = flagState.enabled;
        long flag45446458;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45446458L);
            if (flagValue != null && flagValue.valueCase == 2) {
                flag45446458 = (Long) flagValue.value;
            } else {
                flag45446458 = 0L;
            }
        } else {
            flag45446458 = 0L;
        }

        if (booleanIndex + 131 >= 0) {
            boolean stateBefore45427268 = flagState.enabled;
        }
        boolean stateBefore45427268 = flagState.enabled;
        boolean flag45427268;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            // 45427268 is read here but passed sixteenth, after the empty Optional.
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45427268L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45427268 = (Boolean) flagValue.value;
            } else {
                flag45427268 = false;
            }
        } else {
            flag45427268 = false;
        }

        if (longIndex + 15 >= 0) {
            boolean stateBefore45428747 = flagState.enabled;
        }
        boolean stateBefore45428747 = flagState.enabled;
        // This long read has no else branch: flag45428747 simply keeps the 0 set earlier when the
        // source is null, the entry is absent or its case is not 2.
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45428747L);
            if (flagValue != null && flagValue.valueCase == 2) {
                flag45428747 = (Long) flagValue.value;
            }
        }

        // Booleans from 45426755 to 45731875 repeat the same valueCase 1 lookup with false as
        // default. The lookup order differs from the constructor's argument order, so match by
        // variable name when editing.
        if (booleanIndex + 129 >= 0) {
            boolean stateBefore45426755 = flagState.enabled;
        }
        boolean stateBefore45426755 = flagState.enabled;
        boolean flag45426755;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45426755L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45426755 = (Boolean) flagValue.value;
            } else {
                flag45426755 = false;
            }
        } else {
            flag45426755 = false;
        }

        if (booleanIndex + 155 >= 0) {
            boolean stateBefore45530940 = flagState.enabled;
        }
        boolean stateBefore45530940 = flagState.enabled;
        boolean flag45530940;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45530940L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45530940 = (Boolean) flagValue.value;
            } else {
                flag45530940 = false;
            }
        } else {
            flag45530940 = false;
        }

        if (booleanIndex + 207 >= 0) {
            boolean stateBefore45643964 = flagState.enabled;
        }
        boolean stateBefore45643964 = flagState.enabled;
        boolean flag45643964;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45643964L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45643964 = (Boolean) flagValue.value;
            } else {
                flag45643964 = false;
            }
        } else {
            flag45643964 = false;
        }

        if (booleanIndex + 274 >= 0) {
            boolean stateBefore45681507 = flagState.enabled;
        }
        boolean stateBefore45681507 = flagState.enabled;
        boolean flag45681507;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45681507L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45681507 = (Boolean) flagValue.value;
            } else {
                flag45681507 = false;
            }
        } else {
            flag45681507 = false;
        }

        if (booleanIndex + 252 >= 0) {
            boolean stateBefore45670891 = flagState.enabled;
        }
        boolean stateBefore45670891 = flagState.enabled;
        boolean flag45670891;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45670891L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45670891 = (Boolean) flagValue.value;
            } else {
                flag45670891 = false;
            }
        } else {
            flag45670891 = false;
        }

        if (booleanIndex + 319 >= 0) {
            boolean stateBefore45717371 = flagState.enabled;
        }
        boolean stateBefore45717371 = flagState.enabled;
        boolean flag45717371;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45717371L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45717371 = (Boolean) flagValue.value;
            } else {
                flag45717371 = false;
            }
        } else {
            flag45717371 = false;
        }

        if (booleanIndex + 327 >= 0) {
            boolean stateBefore45721567 = flagState.enabled;
        }
        boolean stateBefore45721567 = flagState.enabled;
        boolean flag45721567;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45721567L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45721567 = (Boolean) flagValue.value;
            } else {
                flag45721567 = false;
            }
        } else {
            flag45721567 = false;
        }

        if (booleanIndex + 328 >= 0) {
            boolean stateBefore45721568 = flagState.enabled;
        }
        boolean stateBefore45721568 = flagState.enabled;
        boolean flag45721568;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45721568L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45721568 = (Boolean) flagValue.value;
            } else {
                flag45721568 = false;
            }
        } else {
            flag45721568 = false;
        }

        // From here booleanIndex no longer holds the original index; a boolean read added after
        // this line would see it shifted by 350.
        booleanIndex += 350;
        if (booleanIndex >= 0) {
            boolean stateBefore45731875 = flagState.enabled;
        }
        boolean stateBefore45731875 = flagState.enabled;
        boolean flag45731875;
        if (source != null) {
            FlagMap flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = FlagMap.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45731875L);
            if (flagValue != null && flagValue.valueCase == 1) {
                flag45731875 = (Boolean) flagValue.value;
            } else {
                flag45731875 = false;
            }
        } else {
            flag45731875 = false;
        }

        // Int casts keep the low 32 bits: a configured 3000000000 becomes -1294967296, and
        // 4294967296 becomes 0.
        int intFlag45446458 = (int) flag45446458;
        int intFlag45446457 = (int) flag45446457;
        int intFlag45422866 = (int) flag45422866;
        // These two booleans come from ExperimentFlags.readBooleanFlag, given an index offset and
        // the key, instead of the inline lookup used above; their value for an absent entry is
        // whatever that method returns.
        boolean flag45822727 = flagsInstance.readBooleanFlag(476, 45822727L);
        boolean flag45864244 = flagsInstance.readBooleanFlag(551, 45864244L);
        // Arguments are positional and many share a type, so swapping two booleans or two ints
        // still compiles but swaps options. Mode is first, the capacity third, extraVmFlags
        // seventh, the bytecode eighth, the cache path twelfth, and flag45428747, the only long,
        // seventeenth.
        return new JsControllerOptions(
            mode,
            flag45372660,
            isolateCacheCapacity,
            flag45372663,
            flag45413938,
            flag45417235,
            extraVmFlags,
            bytecodeBytes,
            flag45422865,
            intFlag45422866,
            intFlag45446457,
            diskCachePathStr,
            intFlag45446458,
            flag45426755,
            emptyOption,
            flag45427268,
            flag45428747,
            flag45530940,
            flag45643964,
            flag45650170,
            flag45681507,
            flag45670891,
            flag45717371,
            flag45721567,
            flag45721568,
            flag45731875,
            flag45822727,
            flag45864244
        );
    }
}
