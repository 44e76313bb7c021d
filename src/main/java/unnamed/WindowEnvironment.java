/*
 * What window metrics are computed with: the density helper.
 */
package unnamed;

public final class WindowEnvironment {
    public final DensityHelper densityHelper;

    public WindowEnvironment(DensityHelper densityHelper) {
        this.densityHelper = densityHelper;
    }
}
