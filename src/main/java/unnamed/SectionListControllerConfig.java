/*
 * The settings every section list controller is built with: the list's view, the experiment flags
 * and values it reads, the backend it talks to and the tracker of the views it shows.
 */
package unnamed;

import android.view.View;

public final class SectionListControllerConfig {
    public final View view;
    public final ExperimentFlags experimentFlags;
    public final ExperimentValues experimentValues;
    public final Backend backend;
    public final Object viewTracker;

    public SectionListControllerConfig(View view, ExperimentFlags experimentFlags,
            ExperimentValues experimentValues, Backend backend, Object viewTracker) {
        this.view = view;
        this.experimentFlags = experimentFlags;
        this.experimentValues = experimentValues;
        this.backend = backend;
        this.viewTracker = viewTracker;
    }
}
