/*
 * What an engagement panel's optional content is made from (OptionalBoundSupplier reads it): the
 * optional binding (an OptionalProvider) of the content, which a build may leave empty.
 */
package unnamed;

import javax.inject.Provider;

public final class OptionalContentFactory {
    public final Provider optionalProvider;

    public OptionalContentFactory(Provider optionalProvider) {
        this.optionalProvider = optionalProvider;
    }
}
