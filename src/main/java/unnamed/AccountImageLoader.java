/*
 * Creates a ClickableModelBinder for a given view from three injected providers. The constructor
 * rejects null impression-tracker and metadata providers with NullPointerException. create
 * requires the command provider to be a ProviderHolder2 with a non-null delegate, throwing
 * IllegalStateException otherwise, and requires a non-null executor and view. The impression
 * tracker may be null, in which case the binder skips tracking. Every call builds a new binder,
 * which takes over the view's click listener.
 */
package unnamed;

import android.view.View;

import javax.inject.Provider;

public final class AccountImageLoader {
  private final Provider commandRouterProvider;
  private final Provider visibilityLoggerProvider;
  private final Provider metadataProvider;

  public AccountImageLoader(Provider commandRouterProvider,
      Provider visibilityLoggerProvider,
      Provider metadataProvider) {
    this.commandRouterProvider = commandRouterProvider;
    visibilityLoggerProvider.getClass();
    this.visibilityLoggerProvider = visibilityLoggerProvider;
    metadataProvider.getClass();
    this.metadataProvider = metadataProvider;
  }

  public final ClickableModelBinder create(View containerView) {
    ProviderHolder2 holder2 = (ProviderHolder2)commandRouterProvider;
    ComponentProvider provider2 = holder2.delegate;
    if (provider2 != null) {
      CommandExecutor commandRouterImpl = (CommandExecutor)provider2.get();
        commandRouterImpl.getClass();
        ImpressionTracker impressionTracker = (ImpressionTracker)visibilityLoggerProvider.get();
        containerView.getClass();
        ExperimentMetadataProvider experimentMetadataProvider = (ExperimentMetadataProvider) metadataProvider;
        ConfigSource metadata = experimentMetadataProvider.get();
        ClickableModelBinder clickableModelBinder = new ClickableModelBinder(commandRouterImpl, impressionTracker, containerView, metadata);
        return clickableModelBinder;
    } else {
      throw new IllegalStateException();
    }
  }
}
