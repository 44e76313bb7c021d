/*
 * A caption track as the server lists it for a video (an entry of CaptionTrackList): its track
 * id, which a format stream's CaptionTrackInfo names, and its language code.
 */
package unnamed;

public final class CaptionTrackProto {
    public String trackId = "";
    public String languageCode = "";
}
