/*
 * The engagement panel's timing at one moment, in ms: how long ago the user last interacted with
 * it, last engaged with it and last saw it change visibility, and how long an ad entry stays
 * blocked after a block (the cooldown).
 */
package unnamed;

public final class TimingSnapshot {
    private final long interactionAgeMs;
    private final long engagementAgeMs;
    private final long visibilityAgeMs;
    private final long blockCooldownMs;

    public TimingSnapshot(long interactionAgeMs, long engagementAgeMs, long visibilityAgeMs, long blockCooldownMs) {
        this.interactionAgeMs = interactionAgeMs;
        this.engagementAgeMs = engagementAgeMs;
        this.visibilityAgeMs = visibilityAgeMs;
        this.blockCooldownMs = blockCooldownMs;
    }

    public long interactionAgeMs() {
        return interactionAgeMs;
    }

    public long engagementAgeMs() {
        return engagementAgeMs;
    }

    public long visibilityAgeMs() {
        return visibilityAgeMs;
    }

    public long blockCooldownMs() {
        return blockCooldownMs;
    }
}
