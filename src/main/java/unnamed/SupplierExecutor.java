package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

/** An {@link Executor} that hands each task to {@link TaskRunner} together with a supplier. */
public final class SupplierExecutor implements Executor {
  public final Supplier delegate;

  public SupplierExecutor(Supplier delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable command) {
    // Nothing runs here; whether and where the command runs is up to TaskRunner.run.
    TaskRunner.run(delegate, command);
  }
}
