package com.obdara.app.global;

import java.util.Map;

/**
 * URL replace rules: each key is a part of a URL, its value what replaces it. Set by AppConfig.init.
 */
public class UrlReplaceRules {
    public static Map<String, String> rules;
}
