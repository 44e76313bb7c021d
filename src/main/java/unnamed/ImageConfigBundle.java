package unnamed;

import java.util.List;

/**
 * The image logging setup: the experiments (ExperimentIdentifier) every record carries.
 */
public final class ImageConfigBundle {
    public final List experimentIds;

    public ImageConfigBundle(List experimentIds) {
        this.experimentIds = experimentIds;
    }
}
