package com.obdara.app.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JsonUtils {

    /**
     * Parses the replace rules' JSON object; throws JsonSyntaxException when it is malformed.
     */
    public static Map<String, String> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
