/*
 * Cancels its VideoPrefetchTask whenever a video stage event has stage NEW; isDisabled
 * always returns false. PrefetchTask passes request.callbacks to PrefetchStateListener, which
 * cancels request.request in the same way.
 */
package unnamed;

final class PrefetchListener3 implements PrefetchEventListener {

  final VideoPrefetchTask request;
  public PrefetchListener3(VideoPrefetchTask request) {
    this.request = request;
  }

  @Override public boolean isDisabled() {
    return false;
  }

  @Override public void onEvent(Object event) {
    if (((VideoStageEvent) event).stage == VideoStage.NEW) {
      request.cancel();
    }
  }
}
