/*
 * Performs blocking HTTP GET and form POST requests that ask for JSON and gzip, returning the
 * UTF-8 body on a 200 response and an empty string otherwise.
 */
package org.renvonor.android.util;

import com.github.kevinsawicki.http.HttpRequest;

import java.util.Map;

public class HttpUtil {

    public static String get(String uri) {
        String body = "";
        HttpRequest request = HttpRequest.get(uri).accept("application/json");
        request.acceptGzipEncoding().uncompress(true);
        DebugLog.log("HttpUtil", "Request:" + uri);
        // Errors thrown by the request library are caught and logged only when DebugLog is on, so
        // callers cannot tell a failure from a non-200 reply or an empty one.
        try {
            if (request.ok()) {
                body = request.body("utf-8");
                DebugLog.log("HttpUtil", "Response:" + body);
            }
        } catch (Exception e) {
            DebugLog.log("HttpUtil", "get exception", e);
        }
        return body;
    }

    public static String post(String uri, Map<String, String> params) {
        String body = "";
        HttpRequest request = HttpRequest.post(uri);
        request.acceptGzipEncoding().uncompress(true).accept("application/json");
        DebugLog.log("HttpUtil", "Request:" + request.toString());
        try {
            request.form(params, "utf-8");
            if (request.ok()) {
                body = request.body("utf-8");
                DebugLog.log("HttpUtil", "Response:" + body);
            }
        } catch (Exception e) {
            DebugLog.log("HttpUtil", "get exception", e);
        }
        return body;

    }

}
