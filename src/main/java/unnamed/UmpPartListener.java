/*
 * What a media request carries to hear about the parts of its UMP response: the receiver of the
 * next-request policies the server sends.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParserCallbacks;

public final class UmpPartListener {
    public final VideoplaybackUmpParserCallbacks policyReceiver;

    public UmpPartListener(VideoplaybackUmpParserCallbacks policyReceiver) {
        this.policyReceiver = policyReceiver;
    }
}
