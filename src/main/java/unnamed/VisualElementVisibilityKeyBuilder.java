package unnamed;

import com.google.android.libraries.youtube.logging.interaction.AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

/**
 * Builds a visibility key from a visual element proto and FVL criteria, both of which must be set
 * before build is called.
 */
public final class VisualElementVisibilityKeyBuilder extends VisualElementVisibilityKeyBase {
    public VisualElementProto ve;
    public FvlCriteria fvlCriteria;
    /**
     * build succeeds only when this equals exactly 1; 0 is reported by name in the error message.
     */
    public byte initBits;

    @Override
    public InteractionLoggingScreen.VisualElementVisibilityKey build() {
        // On failure the message lists each missing part, for example " ve fvlCriteria" when only
        // initBits is set, and nothing is built.
        if (initBits != 1 || ve == null || fvlCriteria == null) {
            StringBuilder sb = new StringBuilder();
            if (initBits == 0) {
                sb.append(" initBits");
            }
            if (ve == null) {
                sb.append(" ve");
            }
            if (fvlCriteria == null) {
                sb.append(" fvlCriteria");
            }
            throw new IllegalStateException("Missing required properties:" + sb);
        }

        return new AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey(ve, fvlCriteria);
    }
}
