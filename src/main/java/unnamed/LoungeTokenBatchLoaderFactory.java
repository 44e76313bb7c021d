/*
 * Dependency-injection factory that builds a new LoungeTokenBatchLoader on every get(), taking the
 * requester, API context and cast config from their providers. The experiments provider is cast to
 * FlagReaderProvider so that its typed get() supplies the ExperimentState; a provider of any other
 * type fails with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.Requester;

public final class LoungeTokenBatchLoaderFactory implements Factory {

  private final Provider2 requesterProvider;
  private final Provider2 tokenStoreProvider;
  private final Provider2 configProvider;
  private final Provider2 experimentsProvider;

  @Override
  public final Object get() {
    return new LoungeTokenBatchLoader(
        (Requester) this.requesterProvider.get(),
        (ApiContext) this.tokenStoreProvider.get(),
        (CastConfig) this.configProvider.get(),
        ((FlagReaderProvider) this.experimentsProvider).get());
  }

  public LoungeTokenBatchLoaderFactory(
      Provider2 requester,
      Provider2 tokenStore,
      Provider2 config,
      Provider2 experiments) {

    requesterProvider = requester;
    tokenStoreProvider = tokenStore;
    configProvider = config;
    experimentsProvider = experiments;
  }
}
