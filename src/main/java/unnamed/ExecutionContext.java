package unnamed;

import com.google.android.libraries.elements.interfaces.PerformanceLogger;

/**
 * Where the Elements runtime runs its work and reports its timings: whether performance logging is
 * on, the task runner, whether a recording is running and the sampler. The context is the
 * performanceLogger the template resolver reports to while logging is on, and there is none while
 * it is off.
 */
public final class ExecutionContext implements PerformanceLogger {
  public final boolean enabled;
  public final TaskRunner runner;
  public final boolean recording;
  public final Object sampler;
  public final PerformanceLogger performanceLogger;

  public ExecutionContext(boolean enabled, TaskRunner runner, boolean recording, Object sampler) {
    this.enabled = enabled;
    this.runner = runner;
    this.recording = recording;
    this.sampler = sampler;
    this.performanceLogger = enabled ? this : null;
  }
}
