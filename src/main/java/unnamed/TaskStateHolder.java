/*
 * Holds the state of the user-initiated transfer task: the subject keeps the current value (a
 * TaskState, or a TerminalState/TerminalFailure marker once the task has ended), and the sink
 * writes new states into it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskStateHolder {
    public final Subject subject = new Subject();
    public final Sink sink = new Sink(this.subject);

    /** Keeps the current value. */
    public static final class Subject {
        public final AtomicReference value = new AtomicReference();
    }

    /** Writes new states into its subject. */
    public static final class Sink {
        private final Subject subject;

        Sink(Subject subject) {
            this.subject = subject;
        }

        public void write(Object state) {
            this.subject.value.set(state);
        }
    }
}
