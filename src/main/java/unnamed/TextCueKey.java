/*
 * The key a cue point's text cue is cached under.
 */
package unnamed;

public final class TextCueKey {
    public final String textCue;

    public TextCueKey(String textCue) {
        this.textCue = textCue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextCueKey && ((TextCueKey) other).textCue.equals(this.textCue);
    }

    @Override
    public int hashCode() {
        return this.textCue.hashCode();
    }
}
