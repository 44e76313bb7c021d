/*
 * A snackbar to show, as posted on an event bus channel keyed by SnackbarEvent.class: its message,
 * how long it shows (-1: the snackbar's default length) and its priority among queued snackbars.
 * Built by SnackbarEventBuilder.
 */
package unnamed;

import java.util.Objects;

public final class SnackbarEvent {
    public final String snackbarMessage;
    public final int duration;
    public final int priority;

    public SnackbarEvent(String snackbarMessage, int duration, int priority) {
        this.snackbarMessage = snackbarMessage;
        this.duration = duration;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnackbarEvent)) {
            return false;
        }
        SnackbarEvent other = (SnackbarEvent) o;
        return snackbarMessage.equals(other.snackbarMessage) && duration == other.duration && priority == other.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(snackbarMessage, duration, priority);
    }

    @Override
    public String toString() {
        return "SnackbarEvent{snackbarMessage=" + snackbarMessage + ", duration=" + duration + ", priority=" + priority + "}";
    }
}
