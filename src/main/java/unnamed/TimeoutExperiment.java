/*
 * The experiment that decides whether a data source's initial timeout counts as an error; the component only holds
 * it, and no file calls a member of it.
 */
package unnamed;

public interface TimeoutExperiment {
}
