/*
 * One step of OrchestrationWorker's drain of a session: the worker and the session it drains.
 */
package unnamed;

public final class QueueDrainStep {
    public final OrchestrationWorker worker;
    public final OrchestrationSession session;

    public QueueDrainStep(OrchestrationWorker worker, OrchestrationSession session) {
        this.worker = worker;
        this.session = session;
    }
}
