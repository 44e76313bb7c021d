package unnamed;

/** The media fetch controller that the secondary bandwidth tracker reports to. */
public final class SecondaryControllerReference extends PrimaryControllerReference {
}
