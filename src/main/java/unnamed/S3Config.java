/*
 * The S3 speech service settings of S3TextToSpeechController: the voice to speak with (empty: the
 * service's own for the language) and the API key, package name and certificate sent as headers
 * on every call.
 */
package unnamed;

public final class S3Config {
    public final String voice;
    public final String apiKey;
    public final String packageName;
    public final String certificate;

    public S3Config(String voice, String apiKey, String packageName, String certificate) {
        this.voice = voice;
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.certificate = certificate;
    }
}
