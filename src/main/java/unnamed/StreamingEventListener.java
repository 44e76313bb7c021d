/*
 * Told of each step of a streaming watch request's network exchange: the request sent, the
 * response received (and received again, for a later part), and the start and end of its parsing.
 */
package unnamed;

public interface StreamingEventListener {
  void onNetworkRequested();

  void onParsingEnded();

  void onParsingStarted();

  void onNetworkReceived();

  void onNetworkReceivedAgain();
}
