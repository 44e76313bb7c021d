/*
 * Holds a time interval whose ENTER and EXIT endpoints point back to it, plus a priority and id
 * used to order endpoints in sorted sets. Containment is half-open, except that zero-length ranges
 * hold their single point.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public class CueRange {
    public final CueRangeEndpoint start;
    public final CueRangeEndpoint end;
    public final int priority;
    public final String id;

    public CueRange(long startPosition, long endPosition, int priority, String id) {
        // Inverted bounds are rejected; equal bounds give a zero-length range.
        if (startPosition > endPosition) {
            throw new IllegalArgumentException();
        } else {
            this.start = new CueRangeEndpoint(this, 1, startPosition);
            this.end = new CueRangeEndpoint(this, 2, endPosition);
            this.priority = priority;
            String resolvedId;
            // A null or empty id is replaced by a random UUID, so the comparator's id tie-break
            // stays distinct between ranges.
            if (TextUtils.isEmpty(id)) {
                resolvedId = UUID.randomUUID().toString();
            } else {
                resolvedId = id;
            }

            this.id = resolvedId;
        }
    }

    public final boolean contains(long position) {
        boolean within = false;
        // Half-open by default: a range from 5 to 10 contains 5 through 9 but not 10, while a
        // range from 7 to 7 contains 7.
        if (position >= this.start.position) {
            long endPosition = this.end.position;
            // Zero-length ranges contain their single position.
            if (position < endPosition || position == endPosition && this.start.position == endPosition) {
                within = true;
            }

            return within;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        String startText = Long.toString(this.start.position);
        String prefix = "Interval[" + startText;
        String endText = Long.toString(this.end.position);
        String body = prefix + ", " + endText;
        // Zero-length ranges close with a bracket because they contain their end point; all others
        // close with a parenthesis.
        return body + (this.start.position == this.end.position ? "]" : ")");
    }
}
