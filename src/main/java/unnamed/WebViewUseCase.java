/*
 * What a web view is used for (the ad center, a gameplay mini app). No file shows the numbers:
 * unspecified is 0, the others follow in the order their users name them.
 */
package unnamed;

public enum WebViewUseCase {
    WEB_VIEW_USE_CASE_UNSPECIFIED(0),
    WEB_VIEW_USE_CASE_MY_AD_CENTER(1),
    WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP(2);

    public final int number;

    WebViewUseCase(int number) {
        this.number = number;
    }

    /** The use case of the number, or null for an unknown one. */
    public static WebViewUseCase forNumber(int number) {
        for (WebViewUseCase useCase : values()) {
            if (useCase.number == number) {
                return useCase;
            }
        }
        return null;
    }
}
