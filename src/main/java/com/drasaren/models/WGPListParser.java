package com.drasaren.models;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Map;

/**
 * Reads a property list whose root is a dictionary into the JSONObject that WGPlistModel
 * serves its rows from: dictionaries become objects, arrays arrays, numbers and booleans
 * numbers and booleans, and strings their text.
 */
public class WGPListParser {

    public JSONObject parse(InputStream in) throws Exception {
        return (JSONObject) toJson(PropertyListParser.parse(in));
    }

    private Object toJson(NSObject object) throws JSONException {
        if (object instanceof NSDictionary) {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, NSObject> entry : ((NSDictionary) object).entrySet()) {
                json.put(entry.getKey(), toJson(entry.getValue()));
            }
            return json;
        }
        if (object instanceof NSArray) {
            JSONArray json = new JSONArray();
            for (NSObject item : ((NSArray) object).getArray()) {
                json.put(toJson(item));
            }
            return json;
        }
        if (object instanceof NSNumber) {
            NSNumber number = (NSNumber) object;
            switch (number.type()) {
                case NSNumber.BOOLEAN:
                    return number.boolValue();
                case NSNumber.INTEGER:
                    return number.longValue();
                default:
                    return number.doubleValue();
            }
        }
        return object.toJavaObject().toString();
    }
}
