/*
 * The traced step that each source of PlaybackRouter's race passes its response through: phase 1
 * for the first source, 2 for the second. The response passes unchanged (the race itself tags
 * the winner with its reason).
 */
package unnamed;

import com.google.common.base.Function;

public final class PhaseTag implements Function {
    public final int phase;

    public PhaseTag(int phase) {
        this.phase = phase;
    }

    @Override
    public final Object apply(Object response) {
        return response;
    }
}
