/*
 * Tests an ad of an ad break response for an extension message that makes it eligible
 * (AdBreakUtils.hasFlag, with the given experiment values).
 */
package unnamed;

import java.util.function.Predicate;

public final class AdMatchPredicate implements Predicate {
    private final ExperimentValues experimentFlags;

    public AdMatchPredicate(ExperimentValues experimentFlags) {
        this.experimentFlags = experimentFlags;
    }

    @Override
    public boolean test(Object ad) {
        return ad instanceof AdExtensionMessage && AdBreakUtils.hasFlag((AdExtensionMessage) ad, this.experimentFlags);
    }
}
