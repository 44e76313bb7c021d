/*
 * Value object for one command sent on the session, made of the method, its parameters, a
 * timestamp and a channel token. Equality and hashing use all four fields null-safely, while
 * toString shows only the method name and parameters.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

final class SessionRequest extends AbstractCommandBuilder {
    static final Duration TIMEOUT = Duration.ofSeconds(5L);
	public final MdxMethod command;
    public final MdxParams params;
    public final Instant timestamp;
    public final ChannelToken token;

    public SessionRequest(MdxMethod command, MdxParams params, Instant timestamp, ChannelToken token) {
        this.command = command;
        this.params = params;
        this.timestamp = timestamp;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
		boolean instanceofRequest = obj instanceof SessionRequest;

        if (!instanceofRequest) {
            return false;
        }
        else {
            SessionRequest other = (SessionRequest) obj;

            if (!Objects.equals(command, other.command)) {
                return false;
            }
            else if (!Objects.equals(params, other.params)) {
                return false;
            }
            else if (!Objects.equals(timestamp, other.timestamp)) {
                return false;
            }
            else if (!Objects.equals(token, other.token)) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares with multiplier 31, so equal requests
        // hash alike. A null field contributes 0.
        return (((Objects.hashCode(command) * 31 + Objects.hashCode(params)) * 31 + Objects.hashCode(timestamp)) * 31) + Objects.hashCode(token);
    }

    @Override
    public final String toString() {
        // params is dereferenced here, so toString throws NullPointerException when it is null.
        // Otherwise a method named m with parameters p prints as m(p).
        String parameters = params.toString();
        return command.methodName + "(" + parameters + ")";
    }
}
