/*
 * Cancels its VideoLoadController whenever a PlaybackSession2 event has state NEW; isDisabled
 * always returns false. PrefetchTask passes request.callbacks to PrefetchStateListener, which
 * cancels request.request in the same way.
 */
package unnamed;

final class PrefetchListener3 implements PrefetchEventListener {

  final VideoLoadController request;
  public PrefetchListener3(VideoLoadController request) {
    this.request = request;
  }

  @Override public boolean isDisabled() {
    return false;
  }

  @Override public void onEvent(Object event) {
    if (((PlaybackSession2) event).state == PlaybackState.NEW) {
      request.cancel();
    }
  }
}
