/*
 * The serializer of a component's payloads; FeatureFlags keeps it for its subclasses.
 */
package unnamed;

public interface PayloadSerializer {
}
