/*
 * Joins the non-null parts of a text with a separator between them (ReviewAdPresenter joins its
 * progress line's parts so).
 */
package unnamed;

public final class TextJoiner {
    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }
}
