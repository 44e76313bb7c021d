/*
 * Immutable number-with-unit value that checks its fraction-digit bounds when constructed and
 * writes its four fields into a Bundle. The unit is stored as a String capped at 5120 characters.
 * Equality and hashing cover the value, the unit and both digit counts.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FormattedNumberValue extends Bundleable {
    public final float value;
    public final String unit;
    public final int minFractionDigits;
    public final int maxFractionDigits;

    /**
     * Rejects a digit count outside 0..6, then a min greater than max, in that order; for example,
     * min 2 and max 1 pass both range checks and fail with "Invalid
     * minFractionDigits/maxFractionDigits: 2/1". A null unit stays null.
     */
    public FormattedNumberValue(float value, CharSequence unit, int minFractionDigits, int maxFractionDigits) {
        this.value = value;
        String unitString = null;
        if (unit != null) {
            String unitStringValue = unit.toString();
            if (unitStringValue != null) {
                int unitLength = unitStringValue.length();
                // Longer units are cut to their first 5120 characters, so two units that differ
                // only beyond that point become equal.
                int maxLength = 5120;
                unitString = unitLength > maxLength ? unitStringValue.substring(0, maxLength) : unitStringValue;
            }
        }
        this.unit = unitString;
        boolean validMin = minFractionDigits >= 0 && minFractionDigits <= 6;
        Integer min = minFractionDigits;
        if (!validMin) {
            Object[] args = new Object[]{min};
            String errorMsg = String.format("Invalid minFractionDigits: %s", args);
            throw new IllegalArgumentException(errorMsg);
        } else {
            boolean validMax = maxFractionDigits >= 0 && maxFractionDigits <= 6;
            Integer max = maxFractionDigits;
            if (!validMax) {
                Object[] args = new Object[]{max};
                String errorMsg = String.format("Invalid maxFractionDigits: %s", args);
                throw new IllegalArgumentException(errorMsg);
            } else {
                Object[] args = new Object[]{min, max};
                boolean validCombo = minFractionDigits <= maxFractionDigits;
                if (!validCombo) {
                    String errorMsg = String.format("Invalid minFractionDigits/maxFractionDigits: %s/%s", args);
                    throw new IllegalArgumentException(errorMsg);
                } else {
                    this.minFractionDigits = minFractionDigits;
                    this.maxFractionDigits = maxFractionDigits;
                }
            }
        }
    }

    @Override
    public final void toBundle(Bundle bundle) {
        // The Bundle keys are value, unit, minDigits and maxDigits; the unit may be null.
        bundle.putFloat("value", this.value);
        bundle.putString("unit", this.unit);
        bundle.putInt("minDigits", this.minFractionDigits);
        bundle.putInt("maxDigits", this.maxFractionDigits);
    }

    @Override
    public final boolean equals(Object object) {
        boolean isSame;
        if (object instanceof FormattedNumberValue) {
            FormattedNumberValue param = (FormattedNumberValue) object;
            if (this == param) {
                isSame = true;
            } else {
                // Float == makes NaN values unequal to each other unless they are the same
                // instance, and treats 0.0f and -0.0f as equal.
                boolean equalsValue = this.value == param.value;
                boolean equalsUnit = Objects.equals(this.unit, param.unit);
                boolean equalsMinDigits = this.minFractionDigits == param.minFractionDigits;
                boolean equalsMaxDigits = this.maxFractionDigits == param.maxFractionDigits;
                isSame = equalsValue && equalsUnit && equalsMinDigits && equalsMaxDigits;
            }
        } else {
            isSame = false;
        }
        return isSame;
    }

    @Override
    public final int hashCode() {
        // Maps -0.0f to 0.0f, since -0.0f == 0.0f is true, so instances that equals() accepts also
        // hash alike.
        return Objects.hash(this.value == 0.0f ? 0.0f : this.value, this.unit, this.minFractionDigits, this.maxFractionDigits);
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName()
                + "{mValue=" + this.value
                + ", mUnit=" + this.unit
                + ", mMinFractionDigits=" + this.minFractionDigits
                + ", mMaxFractionDigits=" + maxFractionDigits
                + "}";
    }
}
