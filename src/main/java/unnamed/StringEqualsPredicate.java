/*
 * Matches a ScrollTarget whose targetId equals the stored id; a null stored id throws, while a
 * null target id simply does not match.
 */
package unnamed;

public final class StringEqualsPredicate implements Predicate2 {
    public final String targetId;

    public StringEqualsPredicate(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final boolean test(Object obj) {
        return this.targetId.equals(((ScrollTarget) obj).targetId());
    }
}
