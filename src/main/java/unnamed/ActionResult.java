/*
 * The result of running one offline action. status is 2 for a success and 3 for a failure (0 is
 * no status); a failure may be retryable. A success may ask for follow-up actions, which the
 * worker expands and queues. complete marks the result handled once the worker has recorded it.
 * FAILURE and RETRYABLE_FAILURE are the templates the worker builds its error results from, EMPTY
 * (a success) and FAILED (FAILURE) the ones the action executor builds from.
 */
package unnamed;

import java.util.List;

public final class ActionResult {
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILURE = 3;
    public static final ActionResult FAILURE = new ActionResult(STATUS_FAILURE, 0, false, List.of());
    public static final ActionResult RETRYABLE_FAILURE = new ActionResult(STATUS_FAILURE, 0, true, List.of());
    /** The failure template under the name ActionExecutor reads it by. */
    public static final ActionResult FAILED = FAILURE;
    /** A success with no follow-up actions: the template of a success. */
    public static final ActionResult EMPTY = new ActionResult(STATUS_SUCCESS, 0, false, List.of());

    public final int status;
    public final int code;
    public final boolean retryable;
    public final List followUpActions;
    public volatile boolean completed;

    public ActionResult(int status, int code, boolean retryable, List followUpActions) {
        this.status = status;
        this.code = code;
        this.retryable = retryable;
        this.followUpActions = followUpActions;
    }

    public int status() {
        return this.status;
    }

    public boolean isRetryable() {
        return this.retryable;
    }

    public List followUpActions() {
        return this.followUpActions;
    }

    public void complete() {
        this.completed = true;
    }
}
