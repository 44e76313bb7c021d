/*
 * Estimates the direction a text starts and ends in, for BidiFormatter's marks: b() is the
 * direction of its first strong character, c() that of its last; 1 is right to left, -1 left to
 * right, 0 none (BidiFormatter reads 1 as RTL and -1 as LTR). Embedding and override marks count as
 * strong characters of their direction.
 */
package unnamed;

public final class DirectionalityEstimator {
    private final CharSequence text;

    public DirectionalityEstimator(CharSequence text) {
        this.text = text;
    }

    /** The direction of the text's first strong character. */
    public final int b() {
        for (int i = 0; i < text.length(); i++) {
            int dir = direction(text.charAt(i));
            if (dir != 0) {
                return dir;
            }
        }
        return 0;
    }

    /** The direction of the text's last strong character. */
    public final int c() {
        for (int i = text.length() - 1; i >= 0; i--) {
            int dir = direction(text.charAt(i));
            if (dir != 0) {
                return dir;
            }
        }
        return 0;
    }

    private static int direction(char ch) {
        switch (Character.getDirectionality(ch)) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return -1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 1;
            default:
                return 0;
        }
    }
}
