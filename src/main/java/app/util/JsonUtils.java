/*
 * JSON helpers: Gson maps text to a class, and fastjson looks up a nested object with a fallback
 * value. debugEnabled controls stack traces only for the fastjson lookup.
 */
package app.util;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {

    public static boolean debugEnabled = false;

    public static <T> T parseObject(String text, Class<T> clazz) {
        try {
            return new Gson().fromJson(text, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JSONObject getJsonObjectOrDefault(JSONObject json, String name, JSONObject defaultValue) {
        // A null object, or a name that is empty or the text "null", skips the lookup. A lookup
        // that throws JSONException also returns defaultValue.
        if (json == null || StringUtils.isEmptyOrNull(name))
            return defaultValue;
        try {
            return json.getJSONObject(name);
        } catch (JSONException e) {
            if (debugEnabled)
                e.printStackTrace();
            return defaultValue;
        }
    }
}
