/*
 * The trace a thread carries while an error is reported under it. The trace runner sets such a
 * trace aside while it traces an operation of its own and puts it back afterwards; nothing in the
 * tree starts one yet.
 */
package unnamed;

public final class ErrorTraceImpl implements Trace {
}
