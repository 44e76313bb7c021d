/*
 * The stage after a profile write: the write gives nothing to pass on, so the stage ends with null
 * (Void) once the write has, for ProfileInfoPassthroughFunction to replace with the profile.
 */
package unnamed;

import com.google.common.base.Function;

public final class FeatureCheckCallback implements Function {
    @Override
    public final Object apply(Object written) {
        return null;
    }
}
