/*
 * Something started once its conditions hold: at start-up it is started at once when they do,
 * otherwise on the first event of eventSource that passes ReadyFilter. disposable is the handle of
 * that wait, kept so it can be ended. The subclass does the start.
 */
package unnamed;

public abstract class DeferredStarter {
    public final StartConditions conditions;
    public final StartEventSource eventSource;
    public DisposableRef disposable;

    protected DeferredStarter(StartConditions conditions, StartEventSource eventSource) {
        this.conditions = conditions;
        this.eventSource = eventSource;
    }

    public abstract void start();
}
