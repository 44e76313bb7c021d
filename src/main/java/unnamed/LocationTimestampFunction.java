/*
 * The mapping step of a video flag: the fetched location timestamp as the text the flag's data
 * carries ("null" when no check was made).
 */
package unnamed;

import com.google.common.base.Function;

public final class LocationTimestampFunction implements Function {
    @Override
    public final Object apply(Object timestamp) {
        return String.valueOf(timestamp);
    }
}
