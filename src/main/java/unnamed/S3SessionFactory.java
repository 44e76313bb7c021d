/*
 * What S3TextToSpeechController makes its sessions from: the context, the provider of the Cronet
 * engine and the controller (whose scheduler the sessions run on).
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class S3SessionFactory {
    public final Context context;
    public final Provider engineProvider;
    public final S3TextToSpeechController controller;

    public S3SessionFactory(Context context, Provider engineProvider, S3TextToSpeechController controller) {
        this.context = context;
        this.engineProvider = engineProvider;
        this.controller = controller;
    }
}
