/*
 * Casts each incoming object to PlayerEvent and hands the presenter first the event itself, then
 * the form EventMapper.map derives from it.
 */
package unnamed;

/// Passes an incoming event, and its mapped form, to an [EventPresenter].
public final class ResultForwarder implements Scheduler2 {
  public final EventPresenter presenter;

  public ResultForwarder(EventPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object object) {
    var event = (PlayerEvent) object;
    presenter.onValue(event);
    presenter.onValue(EventMapper.map(event));
  }
}
