package unnamed;

import com.google.android.libraries.elements.interfaces.Fetcher;

/**
 * Provides a source of composables and a fetcher.
 */
public interface DependencyProvider {
  /**
   * Composables and the fetcher are obtained through separate calls.
   */
  ComposableSource getComposables();

  Fetcher getFetcher();
}
