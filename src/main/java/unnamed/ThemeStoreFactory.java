/*
 * Creates the native ThemeStore. It loads the "elements" native library, completes the shared
 * loaded future, picks an initial theme and applies several boolean experiments from the session
 * config. When the controller experiment is on, the theme comes from a ThemeController reached
 * through a lazily wrapped transformer, and the store is subscribed to that controller's theme
 * updates. Otherwise the theme comes from the stored theme preference. The client state is read
 * once and reused for all three experiment lookups.
 */
package unnamed;

import com.google.android.libraries.elements.NativeThemeProviderWrapper;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;

import java.util.Objects;

public final class ThemeStoreFactory implements Factory {

  private final Provider2 themeSource;
  private final Provider2 configSource;
  private final Provider2 storeHolderSource;

  public ThemeStoreFactory(
      Provider2 provider, Provider2 provider2, Provider2 provider3) {
    themeSource = provider;
    configSource = provider2;
    storeHolderSource = provider3;
  }

  @Override
  public final Object get() {
    Provider2 controllerProvider = ((ThemeSource) storeHolderSource).provider;
    SessionState current = ((SessionStateSource) configSource).get();
    ElementsTransformer transformer = ProviderHelper.toTransformer(controllerProvider);
    LazyHolder lazyProvider = new LazyHolder(Objects.requireNonNull(transformer));
    int marker = ThemeModule.ZERO;
    SettableFuture pendingLoad = ElementsLibrary.loadedFuture;
    // The native library is loaded before ThemeStore.create below. The shared loadedFuture is then
    // completed with null, so code waiting on ElementsLibrary.loadedFuture can proceed.
    NativeLibraryLoader.load(NativeLibraryLoader.DEFAULT, "elements");
    SettableFuture loadedFuture = ElementsLibrary.loadedFuture;
    ClientState capturedState = null;
    loadedFuture.set(null);
    int booleanReads = current.booleanReads;
    if (booleanReads + 186 >= 0) {
      boolean enabled = Flags.DEFAULT.enabled;
    }
    FlagValues flags = Flags.DEFAULT;
    boolean enabled = flags.enabled;
    ClientState state = current.clientState;
    boolean preparsedTheme = false;
    // Set to 1 only when the controller entry exists, has type 1 and holds true; it is 0 in every
    // other case, including null client state.
    int useController;
    if (state != null) {
      ConfigMap configMap = state.getSettings().configMap;
      if (configMap == null) {
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45626700L);
      if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
        useController = 1;
      } else {
        useController = 0;
      }
    } else {
      useController = 0;
    }
    UserInterfaceTheme theme;
    if (useController != 0) {
      theme = ((ThemeController) ((ElementsTransformer) lazyProvider.value).get()).getTheme();
    } else {
      // Stored theme mode: 0 unknown, 1 light, 2 dark.
      int themeMode = ((ThemePreferences) themeSource.get()).current().themeMode;
      // Any mode outside 0 to 2, for example 5, leaves theme null, and the check below turns it
      // into UNKNOWN.
      if (themeMode != 0) {
        if (themeMode != 1) {
          if (themeMode != 2) {
            theme = null;
          } else {
            theme = UserInterfaceTheme.USER_INTERFACE_THEME_DARK;
          }
        } else {
          theme = UserInterfaceTheme.USER_INTERFACE_THEME_LIGHT;
        }
      } else {
        theme = UserInterfaceTheme.USER_INTERFACE_THEME_UNKNOWN;
      }
      if (theme == null) {
        theme = UserInterfaceTheme.USER_INTERFACE_THEME_UNKNOWN;
      }
    }
    // ThemeStore.create takes the theme enum's numeric value, not the enum itself.
    ThemeStore themeStore = ThemeStore.create(theme.value);
    themeStore.getClass();
    if (booleanReads + 361 >= 0) {
      boolean preparseEnabled = flags.enabled;
    }
    boolean preparseEnabled = flags.enabled;
    if (state != null) {
      ConfigMap configMap = state.getSettings().configMap;
      if (configMap == null) {
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45739998L);
      if (experimentValue != null && experimentValue.valueCase == 1) {
        preparsedTheme = (Boolean) experimentValue.value;
      }
      // capturedState is set only when state is non-null, so the native update check at the end is
      // skipped when there is no client state.
      capturedState = state;
    }
    // Preparsed themes stay off unless a type-1 entry turns them on.
    themeStore.setEnablePreparsedTheme(preparsedTheme);
    if (useController != 0) {
      // Only the controller path subscribes. Each emitted theme goes to a ComponentStateSubscriber
      // wrapping this store, with the missing-error handler and a no-op completion callback.
      RxObservable themeUpdates = ((ThemeController) ((ElementsTransformer) lazyProvider.value).get()).themeChanges();
      ComponentStateSubscriber subscriber = new ComponentStateSubscriber(themeStore);
      ThrowableConsumer onError = RxFunctions.errorConsumer;
      CompletionAction onComplete = RxFunctions.emptyAction;
      LambdaStreamObserver observer = new LambdaStreamObserver(subscriber, onError, onComplete);
      try {
        SubscribeHook hook = StreamHooks.onSubscribe;
        themeUpdates.e(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        FatalErrors.throwIfFatal(e);
        StreamHooks.onError(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
      // After subscribing, the controller's current theme is made active on this store through
      // ThemeModule.
      ThemeModule.setActiveTheme(((ThemeController) ((ElementsTransformer) lazyProvider.value).get()).getTheme(), themeStore);
    }
    // booleanReads is a local copy, so this addition never touches the session's field.
    booleanReads += 181;
    if (booleanReads >= 0) {
      boolean nativeUpdateEnabled = flags.enabled;
    }
    boolean nativeUpdateEnabled = flags.enabled;
    if (capturedState != null) {
      ConfigMap configMap = capturedState.getSettings().configMap;
      if (configMap == null) {
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(45624631L);
      // When this experiment holds true, the store is passed to nativeUpdateStore before it is
      // returned; otherwise it is returned as is.
      if (experimentValue != null && experimentValue.valueCase == 1 && (Boolean) experimentValue.value) {
        NativeThemeProviderWrapper.nativeUpdateStore(themeStore);
      }
    }
    return themeStore;
  }
}
