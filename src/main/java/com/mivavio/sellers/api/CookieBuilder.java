package com.mivavio.sellers.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the value of the Cookie header every request carries: "name=value; name=value", in the
 * order the pairs were added. Pairs whose value is null are left out.
 */
public class CookieBuilder {

    private final Map<String, String> cookies = new LinkedHashMap<>();

    public void add(String name, String value) {
        if (value != null) {
            cookies.put(name, value);
        }
    }

    public String build() {
        StringBuilder header = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            if (header.length() > 0) {
                header.append("; ");
            }
            header.append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        return header.toString();
    }
}
