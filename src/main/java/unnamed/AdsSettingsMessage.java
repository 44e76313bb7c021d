/*
 * The ad settings a watch request carries (StreamRequest.adsSettings, which WatchService takes from
 * its caller and hands on); no file reads a member of it, so it has none.
 */
package unnamed;

public final class AdsSettingsMessage {
}
