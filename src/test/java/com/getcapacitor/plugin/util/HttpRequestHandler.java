package com.getcapacitor.plugin.util;

import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import java.io.IOException;

/** Test stand-in for the host app's request handler: answers with the set response, or fails. */
public class HttpRequestHandler {
    /** The next answer; null means the network is down. */
    public static JSObject answer;

    public static JSObject request(PluginCall call, String method, Bridge bridge) throws IOException {
        if (answer == null) throw new IOException("offline");
        return answer;
    }
}
