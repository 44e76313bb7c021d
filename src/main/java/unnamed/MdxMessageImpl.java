/*
 * Immutable MdxMessage holding a method and its JSON data, with value equality over both.
 */
package unnamed;

import org.json.JSONObject;

public final class MdxMessageImpl extends MdxMessage {
    public final JSONObject data;
    public final MdxMethod method;

    public MdxMessageImpl(MdxMethod method, JSONObject data) {
        this.method = method;
        this.data = data;
    }

    @Override // unnamed.MdxMessage
    public final JSONObject getData() {
        return this.data;
    }

    @Override // unnamed.MdxMessage
    public final MdxMethod getMethod() {
        return this.method;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MdxMessage) {
            MdxMessage other = (MdxMessage) obj;
            // The other side is read through getters, so any MdxMessage with equal method and data
            // matches; both fields here must be non-null.
            if (this.method.equals(other.getMethod()) && this.data.equals(other.getData())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same 1000003 mixing as AuthCodeRequestValue; overflow just wraps.
        return ((this.method.hashCode() ^ 1000003) * 1000003) ^ this.data.hashCode();
    }

    public final String toString() {
        String json = this.data.toString();
        // The text form uses the method's methodName field.
        return "MdxMessage{method=" + this.method.methodName + ", data=" + json + "}";
    }
}
