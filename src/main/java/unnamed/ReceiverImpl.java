/*
 * A track receiver over a caption track picker: the controller puts the tracks into its panel,
 * or shows its empty view when there are none.
 */
package unnamed;

public final class ReceiverImpl implements TrackReceiver {
    public final CaptionTrackPicker view;

    public ReceiverImpl(CaptionTrackPicker view) {
        this.view = view;
    }
}
