/*
 * The parameters of a player request that a RequestDecorator fills before the request is sent
 * (StreamRequestDecorator: the format stream and audio track codes, the player type and playback
 * location codes, and the playback settings' autoplay, subtitle, ad and dub choices) and that
 * PlayerRequestLoader loads a response for. Codes are ints (the values the decorator writes); no
 * file shows other types for them.
 */
package unnamed;

public final class PlayerRequestParams {
    public int formatStream;
    public int audioTrack;
    public int playerType;
    public int playbackLocationCode;
    public boolean autoPlayEnabled;
    public int subtitleSetting;
    public boolean adEnabled;
    public boolean dubFromAudio;
}
