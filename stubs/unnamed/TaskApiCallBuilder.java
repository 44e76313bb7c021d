/*
 * Stands for the builder of a Play services API call (not published under this name): a is the
 * call to run, e its method key, a() builds the TaskApiCall.
 */
package unnamed;

public final class TaskApiCallBuilder {
    public StartFeedbackCall a;
    public int e;

    public final TaskApiCall a() {
        return new TaskApiCall(this.a, this.e);
    }
}
