/*
 * The feature client that the endpoint router's source hands out (FeatureClientProvider casts to
 * it). No file calls a member of it, so it has none.
 */
package unnamed;

public interface FeatureClient {
}
