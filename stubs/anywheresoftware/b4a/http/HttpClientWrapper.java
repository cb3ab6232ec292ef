// Stand-in for the Basic4Android HTTP library's client: runs a request off the main thread with
// java.net.HttpURLConnection and reports back on the main looper to <event>_ResponseSuccess or
// <event>_ResponseError of the BA's module.
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClientWrapper {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /**
     * Runs the request. A status below 300 raises <event>_responsesuccess(response, taskId); any other
     * status, or a failure, <event>_responseerror(response, reason, statusCode, taskId), with no
     * response and status -1 for a failure.
     */
    public void Execute(BA ba, HttpUriRequestWrapper request, int taskId) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
                c.setConnectTimeout(30000);
                c.setReadTimeout(30000);
                c.setRequestMethod(request.method);
                if (request.method.equals("POST")) {
                    c.setDoOutput(true);
                    c.setFixedLengthStreamingMode(request.length);
                    try (InputStream body = request.body; OutputStream out = c.getOutputStream()) {
                        body.transferTo(out);
                    }
                }
                int status = c.getResponseCode();
                InputStream in = status < 300 ? c.getInputStream() : c.getErrorStream();
                HttpResponseWrapper response = new HttpResponseWrapper(in == null ? new byte[0] : in.readAllBytes());
                String reason = String.valueOf(c.getResponseMessage());
                c.disconnect();
                if (status < 300)
                    BA.handler.post(() -> ba.raiseEvent2(this, true, eventName + "_responsesuccess", false, response, taskId));
                else
                    BA.handler.post(() -> ba.raiseEvent2(this, true, eventName + "_responseerror", false, response,
                            reason, status, taskId));
            } catch (IOException e) {
                BA.handler.post(() -> ba.raiseEvent2(this, true, eventName + "_responseerror", false, null,
                        e.toString(), -1, taskId));
            }
        }).start();
    }

    public static class HttpUriRequestWrapper {
        String method, url;
        InputStream body;
        int length;

        public void InitializeGet(String url) {
            this.method = "GET";
            this.url = url;
        }

        /** A POST whose body is read from the stream, length bytes. */
        public void InitializePost(String url, InputStream in, int length) {
            this.method = "POST";
            this.url = url;
            this.body = in;
            this.length = length;
        }

        public void InitializePost2(String url, byte[] data) {
            InitializePost(url, new ByteArrayInputStream(data), data.length);
        }
    }

    public static class HttpResponseWrapper {
        private final byte[] body;

        HttpResponseWrapper(byte[] body) {
            this.body = body;
        }

        public InputStream GetInputStream() {
            return new ByteArrayInputStream(body);
        }
    }
}
