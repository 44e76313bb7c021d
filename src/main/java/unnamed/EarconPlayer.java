/*
 * Plays short named earcons through text-to-speech and keeps one earcon whose play request failed,
 * so it can be played once the engine's init reports status 0.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

public final class EarconPlayer implements TextToSpeech.OnInitListener {
   public final TextToSpeech tts;
   public String pendingEarcon;

    public EarconPlayer(Context context) {
        this.tts = new TextToSpeech(context, this);
        String packageName = context.getPackageName();
        this.tts.addEarcon("VOICE_OPEN", packageName, 2131951665);
        this.tts.addEarcon("VOICE_NO_INPUT", packageName, 2131951664);
        this.tts.addEarcon("VOICE_SUCCESS", packageName, 2131951666);
    }

    @Override
    public final void onInit(int status) {
        // Runs when the engine reports its init status; only status 0 with a parked earcon name
        // plays it, and the name is then cleared so it plays once.
        if (status == 0 && !TextUtils.isEmpty(this.pendingEarcon)) {
            String name = this.pendingEarcon;
            this.tts.playEarcon(name, 0, null, name);
            this.pendingEarcon = null;
        }
    }
}
