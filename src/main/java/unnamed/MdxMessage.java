/*
 * Abstract message that pairs an MdxMethod with its JSON data payload.
 */
package unnamed;

import org.json.JSONObject;

public abstract class MdxMessage {
    public abstract JSONObject getData();

    public abstract MdxMethod getMethod();
}
