/*
 * Turns a map of request fields into a JSON request body, using one shared Gson.
 */
package network;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiRequests {
    private static final Gson GSON = new Gson();

    /**
     * The request fields as a JSON body.
     */
    public static RequestBody createBody(Map<String, Object> params) {
        // A null map becomes the JSON text null instead of failing.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(params));
    }
}
