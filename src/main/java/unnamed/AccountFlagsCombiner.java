/*
 * Yields true only for an account that is not under 13 and is either not an edu child or comes
 * with a Boolean input of false.
 */
package unnamed;

public final class AccountFlagsCombiner implements ErrorHandlerHolder {
    @Override
    public final Object combine(Object obj, Object obj2) {
        AccountFlags flags = (AccountFlags) obj;
        Boolean enabled = (Boolean) obj2;
        LogTag logger = LogTags.TAG;
        boolean under13 = flags.accountChildUnder13;
        boolean eduChild = flags.accountEduChild;
        return !under13 && (!eduChild || !enabled);
    }
}
