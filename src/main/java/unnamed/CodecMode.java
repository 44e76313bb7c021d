/*
 * The codec profile a player's frame processing asks of a video decoder (RenderListener's
 * videoMode): code is the profile DecoderInfoSelectorImpl hands CodecSelector.selectCodec. NONE
 * (code 0) asks for none; no file names another mode.
 */
package unnamed;

public enum CodecMode {
    NONE(0);

    public final int code;

    CodecMode(int code) {
        this.code = code;
    }
}
