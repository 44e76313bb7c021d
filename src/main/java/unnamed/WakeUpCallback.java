/*
 * The failure handler of a worker run that start submitted: logs the failure
 * (OrchestrationWorker.logWakeUpFailure).
 */
package unnamed;

public final class WakeUpCallback implements ThrowableConsumer {
    @Override
    public void accept(Throwable error) {
        OrchestrationWorker.logWakeUpFailure(error);
    }
}
