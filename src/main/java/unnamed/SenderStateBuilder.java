package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

/**
 * Builds a SenderState (from a state's toBuilder, so its fields and extensions carry over).
 */
public final class SenderStateBuilder extends ExtendableBuilder {
    public SenderStateBuilder() {
        super(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE);
    }
}
