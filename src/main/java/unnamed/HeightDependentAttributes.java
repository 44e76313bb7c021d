/*
 * The attributes that depend on a view's height (an AutoValue-style value; its one implementation
 * is HeightDependentAttributesDependencies): the typography style resolver, the optional gradient
 * drawable, the experiment state and whether the button background is rounded.
 */
package unnamed;

import java.util.Optional;

public abstract class HeightDependentAttributes {
    public abstract ExperimentStateHelper getExperimentStateHelper();

    public abstract AccountStringResolver getTypographyStyleResolver();

    public abstract Optional getOptionalGradientDrawable();

    public abstract boolean getShouldRoundButtonBackground();
}
