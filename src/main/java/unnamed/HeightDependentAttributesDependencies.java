/*
 * Immutable value holder for the four inputs that HeightDependentAttributes exposes: a style
 * resolver, an optional gradient drawable, an experiment helper and a rounding flag. The
 * constructor rejects null for the three object fields, so the getters, equals, hashCode and
 * toString dereference them without checks. Equality and hashing are by value over all four
 * fields.
 */
package unnamed;

import java.util.Optional;

public final class HeightDependentAttributesDependencies extends HeightDependentAttributes {
    public final AccountStringResolver typographyStyleResolver;
    public final Optional optionalGradientDrawable;
    public final ExperimentStateHelper experimentStateHelper;
    public final boolean shouldRoundButtonBackground;

    public HeightDependentAttributesDependencies(AccountStringResolver typographyStyleResolver, Optional optionalGradientDrawable, ExperimentStateHelper experimentStateHelper, boolean shouldRoundButtonBackground) {
        // Each reference argument is checked before its field is assigned. A null throws
        // NullPointerException that names the missing dependency, and construction stops at the
        // first null.
        if (typographyStyleResolver == null) {
            throw new NullPointerException("Null youTubeTypographyStyleResolver");
        }
        this.typographyStyleResolver = typographyStyleResolver;
        if (optionalGradientDrawable == null) {
            throw new NullPointerException("Null optionalGradientDrawable");
        }
        this.optionalGradientDrawable = optionalGradientDrawable;
        if (experimentStateHelper == null) {
            throw new NullPointerException("Null experimentStateHelper");
        }
        this.experimentStateHelper = experimentStateHelper;
        this.shouldRoundButtonBackground = shouldRoundButtonBackground;
    }

    @Override
    public final ExperimentStateHelper getExperimentStateHelper() {
        return this.experimentStateHelper;
    }

    @Override
    public final AccountStringResolver getTypographyStyleResolver() {
        return this.typographyStyleResolver;
    }

    @Override
    public final Optional getOptionalGradientDrawable() {
        return this.optionalGradientDrawable;
    }

    @Override
    public final boolean getShouldRoundButtonBackground() {
        return this.shouldRoundButtonBackground;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object != this) {
            // Compares through the getters of any HeightDependentAttributes, not only this class,
            // so another implementation holding equal values is equal too. The boolean is compared
            // with ==.
            bl = object instanceof HeightDependentAttributes && this.typographyStyleResolver.equals(((HeightDependentAttributes) object).getTypographyStyleResolver()) && this.optionalGradientDrawable.equals(((HeightDependentAttributes) object).getOptionalGradientDrawable()) && this.experimentStateHelper.equals(((HeightDependentAttributes) object).getExperimentStateHelper()) && this.shouldRoundButtonBackground == ((HeightDependentAttributes) object).getShouldRoundButtonBackground();
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // Folds each field in by XOR and multiplication by 1000003. The boolean adds 1231 for true
        // and 1237 for false, the constants Boolean.hashCode uses. Every field that equals()
        // compares is included, so equal objects hash alike.
        return ((((1000003 ^ this.typographyStyleResolver.hashCode()) * 1000003 ^ this.optionalGradientDrawable.hashCode()) * 1000003 ^ this.experimentStateHelper.hashCode()) * 1000003) ^ (this.shouldRoundButtonBackground ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        ExperimentStateHelper experimentStateHelper = this.experimentStateHelper;
        Optional optionalGradientDrawable = this.optionalGradientDrawable;
        return "HeightDependentAttributesDependencies{youTubeTypographyStyleResolver=" + String.valueOf(this.typographyStyleResolver) + ", optionalGradientDrawable=" + String.valueOf(optionalGradientDrawable) + ", experimentStateHelper=" + String.valueOf(experimentStateHelper) + ", shouldRoundButtonBackground=" + this.shouldRoundButtonBackground + "}";
    }
}
