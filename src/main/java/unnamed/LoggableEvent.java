/*
 * A log event that experiment tokens can be added to (ExperimentTokenHelper.addExperimentTokens
 * takes it as a ClearcutEventBuilder).
 */
package unnamed;

public interface LoggableEvent {
}
