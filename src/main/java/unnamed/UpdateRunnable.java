/*
 * Runnable that forwards run to its owner's update method.
 */
package unnamed;

final class UpdateRunnable implements Runnable {
  final UpdateOwner owner;

  public UpdateRunnable(UpdateOwner deviceFragment) {
    this.owner = deviceFragment;
  }

  @Override
  public final void run() {
    owner.update();
  }
}
