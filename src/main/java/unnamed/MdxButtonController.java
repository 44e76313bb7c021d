/*
 * What the cast button logs a click with: the dialog launcher, the screen's impression source
 * (null when there is none), the cast sessions, the experiment flags and the state of an active
 * cast device seen on the network (null when none is).
 */
package unnamed;

public final class MdxButtonController {
    public final ElementsTransformer dialogLauncherProvider;
    public final ImpressionSource impressionSource;
    public final ElementsTransformer sessionManagerProvider;
    public final ExperimentFlags flags;
    public ActiveDeviceState activeDeviceState;

    public MdxButtonController(ElementsTransformer dialogLauncherProvider, ImpressionSource impressionSource,
            ElementsTransformer sessionManagerProvider, ExperimentFlags flags) {
        this.dialogLauncherProvider = dialogLauncherProvider;
        this.impressionSource = impressionSource;
        this.sessionManagerProvider = sessionManagerProvider;
        this.flags = flags;
    }
}
