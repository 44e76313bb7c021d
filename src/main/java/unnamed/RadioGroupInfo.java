/*
 * A value holding a radio-button layout, a list of radio items, and the submit-button and
 * radio-button view ids. It compares equal to any RadioGroupInfoValue with the same four values.
 * The hash and text use the same fields.
 */
package unnamed;

final class RadioGroupInfo extends RadioGroupInfoValue {
    private final int radioButtonLayout;
    private final AdSlotList radioItems;
    private final int submitButtonViewId;
    private final int radioButtonViewId;

    /**
     * The constructor's parameter order differs from the order of the accessors, so callers must
     * pass submitButtonViewId third and radioButtonViewId fourth.
     */
    public RadioGroupInfo(int radioButtonLayout, AdSlotList radioItems, int submitButtonViewId, int radioButtonViewId) {
        this.radioButtonLayout = radioButtonLayout;
        this.radioItems = radioItems;
        this.submitButtonViewId = submitButtonViewId;
        this.radioButtonViewId = radioButtonViewId;
    }

    @Override
    public final int radioButtonLayout() {
        return this.radioButtonLayout;
    }

    @Override
    public final int radioButtonViewId() {
        return this.radioButtonViewId;
    }

    @Override
    public final int submitButtonViewId() {
        return this.submitButtonViewId;
    }

    @Override
    public final AdSlotList radioItems() {
        return this.radioItems;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof RadioGroupInfoValue) {
            RadioGroupInfoValue that = (RadioGroupInfoValue) o;
            // The ints are compared directly and the items through EqualityUtil.equal. A
            // difference in any of the four fields gives false.
            if (this.radioButtonLayout != that.radioButtonLayout() || !EqualityUtil.equal(this.radioItems, that.radioItems()) || this.submitButtonViewId != that.submitButtonViewId() || this.radioButtonViewId != that.radioButtonViewId()) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This mixes layout, items, submit id and radio id with 1000003, in the order equals
        // checks them. Overflow wraps silently in int arithmetic. radioItems is dereferenced, so a
        // null list throws here.
        return ((((((this.radioButtonLayout ^ 1000003) * 1000003) ^ this.radioItems.hashCode()) * 1000003) ^ this.submitButtonViewId) * 1000003) ^ this.radioButtonViewId;
    }

    @Override
    public final String toString() {
        int i = this.radioButtonLayout;
        String valueOf = this.radioItems.toString();
        int i2 = this.submitButtonViewId;
        int i3 = this.radioButtonViewId;
        // A capacity of 181 covers the fixed labels and the three int values, plus the length of
        // the items string.
        StringBuilder sb = new StringBuilder(valueOf.length() + 181);
        sb.append("RadioGroupInfo{radioButtonLayout=");
        sb.append(i);
        sb.append(", radioItems=");
        sb.append(valueOf);
        sb.append(", submitButtonViewId=");
        sb.append(i2);
        sb.append(", radioButtonViewId=");
        sb.append(i3);
        sb.append("}");
        return sb.toString();
    }
}
