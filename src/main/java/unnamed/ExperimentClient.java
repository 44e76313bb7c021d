/*
 * A client of the experiment service: getClientState gives the experiment state it holds now,
 * whose experimentConfig the flag reads look up.
 */
package unnamed;

public interface ExperimentClient {
    ExperimentSnapshot getClientState();
}
