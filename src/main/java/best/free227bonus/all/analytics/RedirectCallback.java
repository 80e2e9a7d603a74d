package best.free227bonus.all.analytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp callback for a RequestSender. A successful response body goes to the controller's
 * handleResponse. A redirect with a non-blank Location header is sent again to that address
 * through a new RequestSender, but only when followRedirects is set. Network failures are ignored:
 * there is no handler call and no retry.
 */
final class RedirectCallback implements Callback {
    final RequestSender owner;
    final boolean followRedirects;
    final Request.Builder requestBuilder;
    final OkHttpClient client;

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        WebController.beginResponse();
        WebController.markResponseTime();
        WebController.recordHeaders();
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it, so this branch needs no
            // explicit close.
            owner.controller.handleResponse(response.body().string());
        } else {
            WebController.handleFailure();
            WebController.checkStatus();
            if (response.isRedirect()) {
                WebController.noteRedirect();
                String location = response.header(Labels.decodeString(""));
                // Follows a redirect only once
                if (!StringUtils.isBlank(location) && followRedirects) {
                    WebController.followRedirect();
                    requestBuilder.url(location);
                    // The same builder is reused, so the original headers and method carry over to
                    // the new URL. Passing false means a second redirect is not followed.
                    new RequestSender(owner.controller, client, requestBuilder, false);
                }
            }
            // Non-successful responses are closed here to free the connection, whether or not a
            // redirect was issued.
            response.close();
        }
    }

    RedirectCallback(RequestSender owner, boolean followRedirects, Request.Builder requestBuilder, OkHttpClient client) {
        this.owner = owner;
        this.followRedirects = followRedirects;
        this.requestBuilder = requestBuilder;
        this.client = client;
    }
}
