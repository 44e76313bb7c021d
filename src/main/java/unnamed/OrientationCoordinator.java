package unnamed;

/**
 * Connects the parts that take part in an orientation change, set once the activity is created.
 */
public final class OrientationCoordinator {
    public FragmentRegistrar registrar;
    public RotationHandler rotationHandler;
    public OrientationHelper orientationHelper;
}
