package com.getcapacitor;

import java.util.HashMap;
import java.util.Map;

/** Test stand-in for the host app's plugin call, which the offline cache reaches by this name. */
public class PluginCall {
    public final Map<String, Object> values = new HashMap<>();

    public String getString(String name) {
        return (String) values.get(name);
    }

    public Object getObject(String name) {
        return values.get(name);
    }
}
