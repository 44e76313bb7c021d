/*
 * Rules an activity's screen is judged by: LARGE_SCREEN is a smallest width of at least 600 dp
 * (ScreenSizes' large classes).
 */
package unnamed;

public final class FormFactorRules {
    public static final int LARGE_SCREEN = 600;

    private FormFactorRules() {
    }
}
