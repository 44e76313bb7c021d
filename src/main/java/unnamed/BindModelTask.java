/*
 * Deferred impression posted by ClickableModelBinder.bind when the anchor view is not yet shown
 * and attached. It tracks the model captured at bind time, even if the binder has been rebound
 * since.
 */
package unnamed;

public final class BindModelTask implements Runnable {
  public final ClickableModelBinder owner;
  public final ButtonRenderer model;

  public BindModelTask(ClickableModelBinder owner, ButtonRenderer model) {
    this.owner = owner;
    this.model = model;
  }

  @Override
  public void run() {
    ClickableModelBinder owner = this.owner;
    owner.impressionTracker.trackImpression(model, owner.anchorView);
  }
}
