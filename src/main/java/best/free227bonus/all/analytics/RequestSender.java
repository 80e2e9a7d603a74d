/*
 * Builds an OkHttp request from a builder and enqueues it asynchronously, passing the response to
 * a RedirectCallback that receives this sender, the redirect flag, the builder and the client. The
 * request is started inside the constructor, so creating a sender is what sends.
 */
package best.free227bonus.all.analytics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

final class RequestSender {

    final WebController controller;

    private void sendRequest(OkHttpClient client, Request.Builder builder, boolean followRedirects) {
        WebController.logRequestStart();
        WebController.getPayloadSize();
        WebController.logRequestPrepare();
        WebController.logRequestBuild();
        Request request = builder.build();

        WebController.logRequestBuilt();
        WebController.getFingerprintValue();
        WebController.logRequestEnqueue();
        // enqueue returns at once; OkHttp runs the call on its dispatcher threads and calls the
        // callback there, not on the caller's thread.
        client.newCall(request).enqueue(new RedirectCallback(this, followRedirects, builder, client));
    }

    /**
     * The shorter constructor always passes true for followRedirects.
     */
    public RequestSender(WebController webController, OkHttpClient client, Request.Builder builder) {
        controller = webController;
        sendRequest(client, builder, true);
    }

    public RequestSender(WebController webController, OkHttpClient client, Request.Builder builder, boolean followRedirects) {
        controller = webController;
        WebController.logSenderCreate();
        WebController.logSenderInit();
        sendRequest(client, builder, followRedirects);
    }
}
