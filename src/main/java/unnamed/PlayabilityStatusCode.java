/*
 * The status codes of a player response's playability status, with the constants the code names:
 * OK and UNPLAYABLE. No file shows their numbers: OK is 0, the value of an unset status, and
 * UNPLAYABLE 1 (chosen); forNumber gives null for any other number.
 */
package unnamed;

public enum PlayabilityStatusCode {
    OK(0),
    UNPLAYABLE(1);

    public final int number;

    PlayabilityStatusCode(int number) {
        this.number = number;
    }

    public static PlayabilityStatusCode forNumber(int number) {
        for (PlayabilityStatusCode code : values()) {
            if (code.number == number) {
                return code;
            }
        }
        return null;
    }
}
