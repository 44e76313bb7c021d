package unnamed;

/**
 * The class FixedInstantSource loads when it is created; where it cannot be loaded, ThemeModule
 * falls back to the system clock.
 */
final class PreloadedDependency {
}
