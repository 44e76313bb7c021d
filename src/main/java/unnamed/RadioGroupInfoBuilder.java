/*
 * Collects the fields of a RadioGroupInfo. initBits records which int fields were set: 1 for
 * layout, 2 for submit id, 4 for radio id. build succeeds only when all three bits are set and
 * radioItems is non-null.
 */
package unnamed;

public final class RadioGroupInfoBuilder extends RadioGroupInfoBuilderBase {
    public int radioButtonLayout;
    public byte initBits;

    public AdSlotList radioItems;
    public int radioButtonViewId;
    public int submitButtonViewId;

    @Override
    public final RadioGroupInfoValue build() {
        if (this.initBits == 7 && this.radioItems != null) {
            return new RadioGroupInfo(this.radioButtonLayout, this.radioItems, this.submitButtonViewId, this.radioButtonViewId);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" radioButtonLayout");
        }
        if (this.radioItems == null) {
            sb.append(" radioItems");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" submitButtonViewId");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" radioButtonViewId");
        }
        String valueOf = String.valueOf(sb);
        // For example, with initBits 5 and items set, the message is "Missing required properties:
        // submitButtonViewId".
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
