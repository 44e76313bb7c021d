/*
 * Told by a CaptionController when it has picked a caption track of its own, after the
 * caption change event went out.
 */
package unnamed;

public interface CaptionListener {
    void onCaptionsChanged();
}
