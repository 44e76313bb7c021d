/*
 * Builds a primary and a fallback TileLoader from six integer experiment values, then routes flag
 * updates between them. Each value is read from the session state's experiment config and kept
 * only if it is positive after a cast to int; otherwise a fixed default is used. The fallback is
 * built first because the primary receives a TileFallbackListener wrapping it. Both loaders share
 * the same listener and observer sets. applyFlags always applies the flags to the primary state,
 * then resets whichever loader is active. The fallback is active while its flagsB holds any bit of
 * its state mask.
 */
package unnamed;

import java.util.Collections;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class TileLoaderPair {
    public final TileLoader fallbackLoader;
    public final TileLoader primaryLoader;
    /**
     * Shared by both loaders. CopyOnWriteArraySet lets them be iterated while other threads add or
     * remove entries, and each iteration sees a snapshot.
     */
    public final CopyOnWriteArraySet observers = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    /**
     * Every value goes through the same steps. First a lookup yields 0 when the client state, the
     * flag or its Long case is missing. Then the int-cast result is tested for being positive.
     * Finally a second identical lookup supplies the value that is stored.
     */
    public TileLoaderPair(Executor executor, ThumbnailContext context) {
        FeatureSet features;
        boolean isEnabled;
        SessionState sessionState;
        ClientState config;
        ExperimentConfig experiments;
        ConfigValue flag;

        int primaryFirst;
        int fallbackFirst;
        int primarySecond;
        // Starts at 0 because its section has no else branch. A non-positive override therefore
        // leaves it at 0.
        int fallbackSecond = 0;
        int primaryThird;
        int fallbackThird;

        // Primary loader, first value (experiment 45737899, default 480)
        sessionState = context.sessionState;
        if (sessionState.baseLevel + 38 >= 0) {
            isEnabled = Features.FEATURES.enabled;
        }
        features = Features.FEATURES;
        isEnabled = features.enabled;
        config = sessionState.clientState;
        long primaryFirstOverride;
        // A null client state means no experiment config at all, so the value counts as 0 and the
        // default is used.
        if (config != null) {
            experiments = config.getSettings().experiments;
            // A missing experiments message is replaced by ExperimentConfig.DEFAULT, whose map is
            // then searched the same way.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737899L);
            // Only valueCase 2 is read, as a Long. A flag with any other case counts as absent.
            if (flag != null && flag.valueCase == 2) {
                primaryFirstOverride = (Long) flag.value;
            } else {
                primaryFirstOverride = 0L;
            }
        } else {
            primaryFirstOverride = 0L;
        }
        // The long is cast to int before the test, so only the low 32 bits count. 4294967296
        // becomes 0 and takes the default, while 4294967301 becomes 5 and is used.
        if ((int) primaryFirstOverride > 0) {
            // Second lookup of the same flag. Its result, not the first one, is what gets stored.
            sessionState = context.sessionState;
            if (sessionState.baseLevel + 38 >= 0) {
                isEnabled = features.enabled;
            }
            isEnabled = features.enabled;
            config = sessionState.clientState;
            if (config != null) {
                experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737899L);
                if (flag != null && flag.valueCase == 2) {
                    primaryFirstOverride = (Long) flag.value;
                } else {
                    primaryFirstOverride = 0L;
                }
            } else {
                primaryFirstOverride = 0L;
            }
            primaryFirst = (int) primaryFirstOverride;
        } else {
            // Used when the override is zero, negative or missing.
            primaryFirst = 480;
        }

        // Fallback loader, first value (experiment 45737900, default 352)
        sessionState = context.sessionState;
        if (sessionState.baseLevel + 39 >= 0) {
            isEnabled = features.enabled;
        }
        isEnabled = features.enabled;
        config = sessionState.clientState;
        long fallbackFirstOverride;
        if (config != null) {
            experiments = config.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737900L);
            if (flag != null && flag.valueCase == 2) {
                fallbackFirstOverride = (Long) flag.value;
            } else {
                fallbackFirstOverride = 0L;
            }
        } else {
            fallbackFirstOverride = 0L;
        }
        // Decided independently of the primary value, since each loader's values have their own
        // flags.
        if ((int) fallbackFirstOverride > 0) {
            sessionState = context.sessionState;
            if (sessionState.baseLevel + 39 >= 0) {
                isEnabled = features.enabled;
            }
            isEnabled = features.enabled;
            config = sessionState.clientState;
            if (config != null) {
                experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737900L);
                if (flag != null && flag.valueCase == 2) {
                    fallbackFirstOverride = (Long) flag.value;
                } else {
                    fallbackFirstOverride = 0L;
                }
            } else {
                fallbackFirstOverride = 0L;
            }
            fallbackFirst = (int) fallbackFirstOverride;
        } else {
            fallbackFirst = 352;
        }

        // Primary loader, second value (experiment 45737901, default 0)
        sessionState = context.sessionState;
        if (sessionState.baseLevel + 40 >= 0) {
            isEnabled = features.enabled;
        }
        isEnabled = features.enabled;
        config = sessionState.clientState;
        long primarySecondOverride;
        if (config != null) {
            experiments = config.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737901L);
            if (flag != null && flag.valueCase == 2) {
                primarySecondOverride = (Long) flag.value;
            } else {
                primarySecondOverride = 0L;
            }
        } else {
            primarySecondOverride = 0L;
        }
        if ((int) primarySecondOverride > 0) {
            sessionState = context.sessionState;
            if (sessionState.baseLevel + 40 >= 0) {
                isEnabled = features.enabled;
            }
            isEnabled = features.enabled;
            config = sessionState.clientState;
            if (config != null) {
                experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737901L);
                if (flag != null && flag.valueCase == 2) {
                    primarySecondOverride = (Long) flag.value;
                } else {
                    primarySecondOverride = 0L;
                }
            } else {
                primarySecondOverride = 0L;
            }
            primarySecond = (int) primarySecondOverride;
        } else {
            // With no positive override, the primary's second value stays 0, the same as the
            // fallback's.
            primarySecond = 0;
        }

        // Fallback loader, second value (experiment 45737902, default 0)
        sessionState = context.sessionState;
        if (sessionState.baseLevel + 41 >= 0) {
            isEnabled = features.enabled;
        }
        isEnabled = features.enabled;
        config = sessionState.clientState;
        long fallbackSecondOverride;
        // Same lookup written with the null test first. A null client state still yields 0.
        if (config == null) {
            fallbackSecondOverride = 0L;
        } else {
            experiments = config.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737902L);
            fallbackSecondOverride = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
        }
        if ((int) fallbackSecondOverride > 0) {
            sessionState = context.sessionState;
            if (sessionState.baseLevel + 41 >= 0) {
                isEnabled = features.enabled;
            }
            isEnabled = features.enabled;
            config = sessionState.clientState;
            if (config != null) {
                experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737902L);
                if (flag != null && flag.valueCase == 2) {
                    fallbackSecondOverride = (Long) flag.value;
                } else {
                    fallbackSecondOverride = 0L;
                }
            } else {
                fallbackSecondOverride = 0L;
            }
            // Only reached for a positive first read, so fallbackSecond is either the second read
            // or the initial 0.
            fallbackSecond = (int) fallbackSecondOverride;
        }

        // Primary loader, third value (experiment 45737903, default 750)
        sessionState = context.sessionState;
        if (sessionState.baseLevel + 42 >= 0) {
            isEnabled = features.enabled;
        }
        isEnabled = features.enabled;
        config = sessionState.clientState;
        long primaryThirdOverride;
        if (config != null) {
            experiments = config.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737903L);
            if (flag != null && flag.valueCase == 2) {
                primaryThirdOverride = (Long) flag.value;
            } else {
                primaryThirdOverride = 0L;
            }
        } else {
            primaryThirdOverride = 0L;
        }
        if ((int) primaryThirdOverride > 0) {
            sessionState = context.sessionState;
            if (sessionState.baseLevel + 42 >= 0) {
                isEnabled = features.enabled;
            }
            isEnabled = features.enabled;
            config = sessionState.clientState;
            if (config != null) {
                experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737903L);
                if (flag != null && flag.valueCase == 2) {
                    primaryThirdOverride = (Long) flag.value;
                } else {
                    primaryThirdOverride = 0L;
                }
            } else {
                primaryThirdOverride = 0L;
            }
            primaryThird = (int) primaryThirdOverride;
        } else {
            // The primary and fallback third values share this default but are overridden by
            // separate flags.
            primaryThird = 750;
        }

        // Fallback loader, third value (experiment 45737904, default 750)
        sessionState = context.sessionState;
        if (sessionState.baseLevel + 43 >= 0) {
            isEnabled = features.enabled;
        }
        isEnabled = features.enabled;
        config = sessionState.clientState;
        long fallbackThirdOverride;
        if (config != null) {
            experiments = config.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737904L);
            if (flag != null && flag.valueCase == 2) {
                fallbackThirdOverride = (Long) flag.value;
            } else {
                fallbackThirdOverride = 0L;
            }
        } else {
            fallbackThirdOverride = 0L;
        }
        if ((int) fallbackThirdOverride > 0) {
            sessionState = context.sessionState;
            if (sessionState.baseLevel + 43 >= 0) {
                isEnabled = features.enabled;
            }
            isEnabled = features.enabled;
            config = sessionState.clientState;
            // If the second lookup finds no client state it yields 0, and that 0 is stored instead
            // of the default. The same holds in every section.
            if (config == null) {
                fallbackThirdOverride = 0L;
            } else {
                experiments = config.getSettings().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45737904L);
                fallbackThirdOverride = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
            }
            fallbackThird = (int) fallbackThirdOverride;
        } else {
            fallbackThird = 750;
        }

        // Construct fallback TileLoader
        this.fallbackLoader = new TileLoader(
                this.listeners,
                this.observers,
                new TileLoaderState(fallbackFirst, fallbackSecond, fallbackThird),
                new EmptyString(""),
                executor,
                null);

        // Construct primary TileLoader with fallback listener wired in
        this.primaryLoader = new TileLoader(
                this.listeners,
                this.observers,
                new TileLoaderState(primaryFirst, primarySecond, primaryThird),
                new EmptyString(""),
                executor,
                new TileFallbackListener(this.fallbackLoader));
    }

    /**
     * Merges flags into the loaders' state and resets the loader that should be active. Example:
     * with flags 0x80001 the fallback flags are cleared, the fallback is reset with 5 and the
     * primary is cancelled, and the rest of the method proceeds with 0x1.
     */
    final void applyFlags(int flags) {
        int disposableCheckResult;
        int newFlags;

        // Bit 0x80000 is handled only here. It is removed before the flags reach either state, so
        // it is never stored in flagsA or flagsB.
        if ((flags & 0x80000) != 0) {
            // Reset the fallback loader and cancel the primary loader
            this.fallbackLoader.state.flagsB = 0;
            // Clearing the fallback's flagsB makes the mask test below fail, so after this reset
            // the primary becomes the active loader.
            this.fallbackLoader.state.flagsA = 0;
            this.fallbackLoader.reset(5);
            // The primary is cancelled here and then reset with primaryResult later in the same
            // call.
            this.primaryLoader.cancel();
            flags &= ~0x80000;
        }

        // Check if primary disposable is disposed
        Disposable primaryDisposable = this.primaryLoader.disposable;
        // Status passed to apply: 1 when the loader has no disposable, 3 when its disposable
        // reports DISPOSED, and 2 while it is still live.
        if (primaryDisposable == null) {
            disposableCheckResult = 1;
        } else if (((DisposableRef) primaryDisposable).get() == RxDisposableHelper.DISPOSED) {
            disposableCheckResult = 3;
        } else {
            disposableCheckResult = 2;
        }

        // Apply flags to primary loader state
        int primaryResult = this.primaryLoader.state.apply(flags, disposableCheckResult, this.primaryLoader.mask);
        // apply sees the flags before they are merged. flagsA and flagsB only accumulate bits
        // here, and this method clears them only for the fallback on a reset request.
        this.primaryLoader.state.flagsA = flags | this.primaryLoader.state.flagsA;
        this.primaryLoader.state.flagsB = flags | this.primaryLoader.state.flagsB;

        // Check if the fallback loader has any of its masked flags set in flagsB
        TileLoader mainLoader;
        // The primary has already been updated whatever the outcome. This test only decides which
        // loader is reset and with which result.
        if ((this.fallbackLoader.state.flagsB & this.fallbackLoader.state.mask) != 0) {
            // Fallback path: clear the masked flags and apply the rest to the fallback loader
            newFlags = flags & ~this.fallbackLoader.state.mask;

            Disposable fallbackDisposable = this.fallbackLoader.disposable;
            if (fallbackDisposable == null) {
                disposableCheckResult = 1;
            } else if (((DisposableRef) fallbackDisposable).get() == RxDisposableHelper.DISPOSED) {
                disposableCheckResult = 3;
            } else {
                disposableCheckResult = 2;
            }

            // The fallback gets the flags with its state mask removed, e.g. mask 0x6 and flags 0x7
            // give 0x1. Its status comes from its own disposable, computed just above.
            int fallbackResult = this.fallbackLoader.state.apply(newFlags, disposableCheckResult, this.fallbackLoader.mask);
            this.fallbackLoader.state.flagsA = newFlags | this.fallbackLoader.state.flagsA;
            this.fallbackLoader.state.flagsB = newFlags | this.fallbackLoader.state.flagsB;

            mainLoader = this.fallbackLoader;
            // The primary's apply result is discarded on this path.
            newFlags = fallbackResult;
        } else {
            newFlags = primaryResult;
            mainLoader = this.primaryLoader;
        }

        // Apart from the reset for bit 0x80000, only the chosen loader is reset, with the value
        // returned by its own apply.
        mainLoader.reset(newFlags);
    }
}
