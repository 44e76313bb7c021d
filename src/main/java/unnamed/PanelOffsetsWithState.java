/*
 * Value type holding offsets, panel state and pivot bar height, equal to another instance when all
 * three fields are equal. PanelOffsetsFactory builds it, and PanelTranslationBinder reads it.
 */
package unnamed;

import java.util.Objects;

final class PanelOffsetsWithState
extends AbstractCommandBuilder {
    public final PanelOffsets offsets;
    public final PanelState state;
    public final int pivotBarHeight;

    public PanelOffsetsWithState(PanelOffsets panelOffsets, PanelState panelState, int n) {
        this.offsets = panelOffsets;
        this.state = panelState;
        this.pivotBarHeight = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PanelOffsetsWithState)) return false;
        if (this.pivotBarHeight != ((PanelOffsetsWithState)(object = (PanelOffsetsWithState)object)).pivotBarHeight) return false;
        if (!Objects.equals(this.offsets, ((PanelOffsetsWithState)object).offsets)) return false;
        // Offsets and state use Objects.equals, so null fields count as equal only to null.
        if (!Objects.equals(this.state, ((PanelOffsetsWithState)object).state)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order with multiplier 31, as (height*31 + hash(offsets))*31
        // + hash(state), with nulls hashing to 0; for example, height 2 with both fields null
        // gives 1922.
        return (this.pivotBarHeight * 31 + Objects.hashCode(this.offsets)) * 31 + Objects.hashCode(this.state);
    }

    @Override
    public final String toString() {
        return "ahjq[offsets" + "=" + this.offsets + ", " + "state" + "=" + this.state + ", " + "pivotBarHeight" + "=" + this.pivotBarHeight + "]";
    }
}
