/*
 * Builds a ClientTemplateProvider from eleven injected bindings. Nine are PresentInstanceProvider
 * values that get() reads, null-checks and wraps in a LazyHolder. The bundle token and font scale
 * are taken as FlagStores from OptionalProvider. All eleven go into one
 * ClientTemplateProviderFactory, which is handed to ElementsModule.templateProviderHolder, and
 * whatever that holder returns is checked for null and returned.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

import java.util.Objects;

public final class ClientTemplateProviderFactory2 implements Factory {
  private final BindingProvider contextProvider;

  private final BindingProvider bundleUrlProvider;

  private final BindingProvider optsProvider;

  private final BindingProvider timeoutProvider;

  private final BindingProvider _bundleToken;

  private final BindingProvider optionsProvider;

  private final BindingProvider localeProvider;

  private final BindingProvider getFontScaleProvider;

  private final BindingProvider fontFamilyProvider;

  private final BindingProvider themeProvider;

  private final BindingProvider themeIdProvider;

  /**
   * Parameter order differs from field order: the bundle token comes before the timeout, and the
   * font scale before the locale, so callers must pass arguments in this order and not in field
   * order.
   */
  public ClientTemplateProviderFactory2(BindingProvider contextProvider,
      BindingProvider bundleUrlProvider, BindingProvider optsProvider,
      BindingProvider _bundleToken, BindingProvider timeoutProvider,
      BindingProvider optionsProvider, BindingProvider getFontScaleProvider,
      BindingProvider localeProvider, BindingProvider fontFamilyProvider,
      BindingProvider themeProvider, BindingProvider themeIdProvider) {
    this.contextProvider = contextProvider;
    this.bundleUrlProvider = bundleUrlProvider;
    this.optsProvider = optsProvider;
    this._bundleToken = _bundleToken;
    this.timeoutProvider = timeoutProvider;
    this.optionsProvider = optionsProvider;
    this.getFontScaleProvider = getFontScaleProvider;
    this.localeProvider = localeProvider;
    this.fontFamilyProvider = fontFamilyProvider;
    this.themeProvider = themeProvider;
    this.themeIdProvider = themeIdProvider;
  }

  @Override
  public final ClientTemplateProvider get() {
    // Each binding is cast to its concrete provider class, so a BindingProvider of another class
    // fails here with ClassCastException. A null value fails requireNonNull with
    // NullPointerException before anything is built.
    Object context = ((PresentInstanceProvider) contextProvider).delegate.get();
    LazyHolder contextValue = new LazyHolder(Objects.requireNonNull(context));
    Object bundleUrl = ((PresentInstanceProvider) this.bundleUrlProvider).delegate.get();
    LazyHolder bundleUrlValue = new LazyHolder(Objects.requireNonNull(bundleUrl));
    Object opts = ((PresentInstanceProvider) this.optsProvider).delegate.get();
    LazyHolder optsValue = new LazyHolder(Objects.requireNonNull(opts));
    // The bundle token and font scale come from OptionalProvider as ready FlagStores, so they are
    // not wrapped or null-checked.
    FlagStore bundleToken = (FlagStore) ((OptionalProvider) _bundleToken).instance;
    Object timeout = ((PresentInstanceProvider) timeoutProvider).delegate.get();
    LazyHolder timeoutValue = new LazyHolder(Objects.requireNonNull(timeout));
    Object options = ((PresentInstanceProvider) optionsProvider).delegate.get();
    LazyHolder optionsValue = new LazyHolder(Objects.requireNonNull(options));
    FlagStore fontScale = (FlagStore) ((OptionalProvider) getFontScaleProvider).instance;
    Object locale = ((PresentInstanceProvider) localeProvider).delegate.get();
    LazyHolder localeValue = new LazyHolder(Objects.requireNonNull(locale));
    Object fontFamily = ((PresentInstanceProvider) fontFamilyProvider).delegate.get();
    LazyHolder fontFamilyValue = new LazyHolder(Objects.requireNonNull(fontFamily));
    Object theme = ((PresentInstanceProvider) themeProvider).delegate.get();
    LazyHolder themeValue = new LazyHolder(Objects.requireNonNull(theme));
    Object themeId = ((PresentInstanceProvider) themeIdProvider).delegate.get();
    LazyHolder themeIdValue = new LazyHolder(Objects.requireNonNull(themeId));
    // themeId goes first, ahead of context. The arguments are positional, so swapping two
    // LazyHolders still compiles but puts the wrong value in a slot. The holder receives a factory
    // object rather than a finished provider, so the holder decides when construction runs.
    ClientTemplateProvider provider = (ClientTemplateProvider) ElementsModule.templateProviderHolder.get(
        new ClientTemplateProviderFactory(themeIdValue, contextValue, bundleUrlValue, optsValue,
            bundleToken, timeoutValue, optionsValue, fontScale, localeValue, fontFamilyValue,
            themeValue));
    // A null result from the holder is rejected here with NullPointerException instead of reaching
    // callers.
    Objects.requireNonNull(provider);
    return provider;
  }
}
