/*
 * The step of a call's future chain that gives the handled reply as the call's response message.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class CallResultFunction implements ResultFunction {
    @Override
    public Object apply(Object reply) {
        return (MessageLite) reply;
    }
}
