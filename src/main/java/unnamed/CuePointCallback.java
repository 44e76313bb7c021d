/*
 * Callback reporting an AdRequestStatus for a given stream and ad break.
 */
package unnamed;

public interface CuePointCallback {
	void reportStatus(String stream_id, String ad_break_id, AdRequestStatus status);
}
