/*
 * The task submitter's stored counter: time is the next activity count, -1 while unknown.
 */
package unnamed;

public final class TimeInfo {
    public long time = -1L;
}
