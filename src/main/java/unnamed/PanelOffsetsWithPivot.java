/*
 * Value type holding offsets and pivot bar height, equal to another instance when both fields are
 * equal.
 */
package unnamed;

import java.util.Objects;

final class PanelOffsetsWithPivot
extends AbstractCommandBuilder {
    public final PanelOffsets offsets;
    public final int pivotBarHeight;

    public PanelOffsetsWithPivot(PanelOffsets panelOffsets, int n) {
        this.offsets = panelOffsets;
        this.pivotBarHeight = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PanelOffsetsWithPivot)) return false;
        // The int height is compared first, and the offsets use null-tolerant Objects.equals.
        if (this.pivotBarHeight != ((PanelOffsetsWithPivot)(object = (PanelOffsetsWithPivot)object)).pivotBarHeight) return false;
        if (!Objects.equals(this.offsets, ((PanelOffsetsWithPivot)object).offsets)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is height times 31 plus the offsets' hash, with null offsets hashing to 0, so
        // it agrees with equals on the same two fields.
        return this.pivotBarHeight * 31 + Objects.hashCode(this.offsets);
    }

    @Override
    public final String toString() {
        return "ahjp[offsets" + "=" + this.offsets + ", " + "pivotBarHeight" + "=" + this.pivotBarHeight + "]";
    }
}
