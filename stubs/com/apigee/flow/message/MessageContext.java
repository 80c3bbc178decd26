// Stand-in for Apigee's MessageContext: flow variables in a map.
package com.apigee.flow.message;

import java.util.HashMap;
import java.util.Map;

public class MessageContext {
    private final Map<String, Object> variables = new HashMap<>();

    /**
     * Returns Object here; Apigee's getVariable is generic.
     */
    public Object getVariable(String name) {
        return variables.get(name);
    }

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }
}
