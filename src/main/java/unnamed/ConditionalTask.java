/*
 * The elements converter config that ConditionalTaskProvider builds when its flag is on (the
 * sibling of ElementsModuleImpl, which ElementsModuleFactory builds from the same experiments):
 * the counter, task runner, executor and sampler it runs with, the long value of experiment
 * 45653760 (timeout), the flags of experiments 45664185 (useSampler) and 45715290 (enabled), and
 * the sampled span (only when enabled). Its version is the counter's count, which each reset
 * advances, so the elements converted after a reset carry a new version; styles, layout and
 * children are the defaults of DefaultConverterConfig.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConditionalTask extends DefaultConverterConfig {
  public final CounterState counter;
  public final TaskRunner taskRunner;
  public final Executor executor;
  public final SamplerImpl sampler;
  public final long timeout;
  public final boolean useSampler;
  public final boolean enabled;
  public final SampledSpan span;

  public ConditionalTask(CounterState counter, TaskRunner taskRunner, Executor executor, SamplerImpl sampler,
      long timeout, boolean useSampler, boolean enabled, SampledSpan span) {
    this.counter = counter;
    this.taskRunner = taskRunner;
    this.executor = executor;
    this.sampler = sampler;
    this.timeout = timeout;
    this.useSampler = useSampler;
    this.enabled = enabled;
    this.span = span;
  }

  @Override
  public final int getVersion() {
    return counter.count;
  }

  @Override
  public final void reset() {
    counter.count++;
  }
}
