package unnamed;

/**
 * Holds the {@link TracerDependencies} shared by all tracers.
 */
public final class DependenciesHolder {
  public final TracerDependencies dependencies;

  /**
   * A single holder, read on every newTracer call.
   */
  public DependenciesHolder(TracerDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
