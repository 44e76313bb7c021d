/*
 * The storage a component keeps its data in; FeatureFlags keeps it for its subclasses.
 */
package unnamed;

public interface StorageProvider {
}
