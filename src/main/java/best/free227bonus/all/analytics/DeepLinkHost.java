package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.applinks.AppLinkData;

final class DeepLinkHost extends Handler {
    DeepLinkHost(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        FacebookEvents.prepareDeepLinkFetch();
        AppLinkData.fetchDeferredAppLinkData(AppContext.getInstance().getActivity(), new DeferredLinkCallback(this));
    }
}
