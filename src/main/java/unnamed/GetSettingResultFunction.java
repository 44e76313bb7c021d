/*
 * The last step of the get-setting call: the entries of the reply (ClientDataMessage), the
 * settings the account has.
 */
package unnamed;

public final class GetSettingResultFunction implements ResultFunction {
    @Override
    public Object apply(Object reply) {
        return ((ClientDataMessage) reply).entries;
    }
}
