/*
 * An immutable disclosure-control value holding a list of view ids, collapsed and expanded text,
 * and a toggle callback. The five hook methods are empty. Equality and hashing depend only on the
 * four stored fields.
 */
package unnamed;

public final class DisclosureControlData extends DisclosureControlDataBase {
    private final AdSlotList disclosureAwareViewIds;
    private final FormattedText collapsedText;
    private final FormattedText expandedText;
    private final DisclosureCallback onDisclosureToggledConsumer;

    /**
     * Only the two texts are checked for null. collapsedText is checked first, so if both are null
     * the message is "Null collapsedText". The id list and the callback are stored as given.
     */
    public DisclosureControlData(AdSlotList disclosureAwareViewIds, FormattedText collapsedText, FormattedText expandedText, DisclosureCallback onDisclosureToggledConsumer) {
        this.disclosureAwareViewIds = disclosureAwareViewIds;
        if (collapsedText != null) {
            this.collapsedText = collapsedText;
            if (expandedText != null) {
                this.expandedText = expandedText;
                this.onDisclosureToggledConsumer = onDisclosureToggledConsumer;
                return;
            }
            throw new NullPointerException("Null expandedText");
        }
        throw new NullPointerException("Null collapsedText");
    }

    @Override
    public final AdSlotList disclosureAwareViewIds() {
        return this.disclosureAwareViewIds;
    }

    @Override
    public final FormattedText collapsedText() {
        return this.collapsedText;
    }

    @Override
    public final FormattedText expandedText() {
        return this.expandedText;
    }

    @Override
    public final DisclosureCallback onDisclosureToggledConsumer() {
        return this.onDisclosureToggledConsumer;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (o instanceof DisclosureControlDataBase) {
                DisclosureControlDataBase that = (DisclosureControlDataBase) o;
                // These hooks are empty and return void, so the result rests only on the four
                // field comparisons that follow.
                that.onExpand();
                that.onRelease();
                that.onCollapse();
                that.onShow();
                that.onHide();
                // The id lists are compared through EqualityUtil.equal. The texts and the callback
                // are compared by calling equals on this object's fields.
                if (EqualityUtil.equal(this.disclosureAwareViewIds, that.disclosureAwareViewIds()) && this.collapsedText.equals(that.collapsedText()) && this.expandedText.equals(that.expandedText()) && this.onDisclosureToggledConsumer.equals(that.onDisclosureToggledConsumer())) {
                    return z;
                }
            }
            // This is reached when o has the wrong type or any field differs.
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The four field hashes are mixed with the multiplier 1000003 in the same order that
        // equals checks them. Both the id list and the callback are dereferenced, so a null in
        // either makes this throw NullPointerException.
        return ((((((this.disclosureAwareViewIds.hashCode() ^ 0x187c05b6) * 1000003) ^ this.collapsedText.hashCode()) * 1000003) ^ this.expandedText.hashCode()) * 1000003) ^ this.onDisclosureToggledConsumer.hashCode();
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onCollapse() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onExpand() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final String toString() {
        String valueOf = this.onDisclosureToggledConsumer.toString();
        String valueOf2 = this.expandedText.toString();
        String valueOf3 = this.collapsedText.toString();
        String valueOf4 = this.disclosureAwareViewIds.toString();
        // The capacity is 307 for the fixed text plus the length of each field's string, so the
        // builder needs no resize.
        StringBuilder sb = new StringBuilder(valueOf.length() + 307 + valueOf2.length() + valueOf3.length() + valueOf4.length());
        // The numbers in this prefix are literal text, not fields of this object.
        sb.append("DisclosureControlData{disclosureControlViewId=2131428121, toggleTextViewId=2131429939, disclosureControlleeViewId=2131428770, badgesContainerViewId=2131427635, contentDescriptionResId=2132017590, disclosureAwareViewIdsList=");
        sb.append(valueOf4);
        sb.append(", collapsedText=");
        sb.append(valueOf3);
        sb.append(", expandedText=");
        sb.append(valueOf2);
        sb.append(", onDisclosureToggledConsumer=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
