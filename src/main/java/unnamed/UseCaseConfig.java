/*
 * The config a web view is opened with: its use case (a WebViewUseCase number), the ad center's
 * payload, the case of its navigation config (configCase: 3 intercepts the ad center's error
 * page) and of its message config (messageCase 57: messageValue is the MessageMap of commands).
 */
package unnamed;

public final class UseCaseConfig {
    public int useCase;
    public AdCenterPayload adCenterPayload;
    public int configCase;
    public int messageCase;
    public Object messageValue;
}
