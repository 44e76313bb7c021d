/*
 * The running app processes, or known = false (and no processes) when the system gave none.
 */
package unnamed;

import java.util.List;

public final class RunningProcessesResult {
    public final boolean known;
    public final List processes;

    public RunningProcessesResult(boolean known, List processes) {
        this.known = known;
        this.processes = processes;
    }
}
