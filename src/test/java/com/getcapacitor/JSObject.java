package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

/** Test stand-in for the host app's JSON object, which the offline cache reaches by this name. */
public class JSObject extends JSONObject {
    public JSObject(String json) throws JSONException {
        super(json);
    }
}
