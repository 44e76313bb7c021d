/*
 * Callback that receives the primary cue range set whenever ranges change.
 */
package unnamed;

public interface CueRangeListener {
    void onCueRangesChanged(Iterable cueRanges);
}
