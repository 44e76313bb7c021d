/*
 * The key of a QoE stats session in the scheduler's session set: the session's cpn (client
 * playback nonce). Two keys of the same cpn are equal.
 */
package unnamed;

import java.util.Objects;

public final class QoeSessionKey {
    public final String cpn;

    public QoeSessionKey(String cpn) {
        this.cpn = cpn;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QoeSessionKey && Objects.equals(this.cpn, ((QoeSessionKey) other).cpn);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.cpn);
    }
}
