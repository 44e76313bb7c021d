/*
 * What a PrefetchGate notifies: onTrigger runs on each trigger after the first and on each reset.
 */
package unnamed;

public interface TriggerListener {
    void onTrigger();
}
