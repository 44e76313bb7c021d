/*
 * Stands for a Play services API call (not published under this name): the call to run and its
 * method key.
 */
package unnamed;

public final class TaskApiCall {
    public final StartFeedbackCall call;
    public final int methodKey;

    public TaskApiCall(StartFeedbackCall call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }
}
