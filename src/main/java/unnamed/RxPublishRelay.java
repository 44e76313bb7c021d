package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subject of the reactive-stream runtime (the role of a publish subject): each value given to
 * {@link #b} goes to the observers subscribed at that moment.
 */
public final class RxPublishRelay extends RxObservable {
  private final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

  @Override
  public void e(Object observer) {
    observers.add(observer);
  }

  /** Emits {@code value} to every current observer. */
  public void b(Object value) {
    for (Object observer : observers) {
      ((RxEmitter) observer).b(value);
    }
  }
}
