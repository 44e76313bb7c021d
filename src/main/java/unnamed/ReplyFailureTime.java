/*
 * When a direct reply failed, as ReplyFailureHandler hands it to the failure job: the wall-clock
 * time when one was taken (null: the handler takes none) and the uptime in milliseconds.
 */
package unnamed;

public final class ReplyFailureTime {
    public final Long wallTimeMillis;
    public final long uptimeMillis;

    public ReplyFailureTime(Long wallTimeMillis, long uptimeMillis) {
        this.wallTimeMillis = wallTimeMillis;
        this.uptimeMillis = uptimeMillis;
    }
}
