/*
 * Maps the stored number of an ad web view's navigation mode to the mode: the numbers 1 to 4 stand
 * for themselves (NavigationListener acts on 3, open a page of another host outside the web view,
 * and 4, only run the navigation command); any other number is unknown, 0.
 */
package unnamed;

public final class NavigationMode {
    private NavigationMode() {
    }

    public static int fromNumber(int number) {
        return number >= 1 && number <= 4 ? number : 0;
    }
}
