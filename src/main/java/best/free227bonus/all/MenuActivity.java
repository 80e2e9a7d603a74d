package best.free227bonus.all;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import best.free227bonus.all.analytics.BridgeWebView;
import best.free227bonus.all.analytics.WebController;

// The menu: start the game or leave; the web shell starts from here and may take the screen over
public final class MenuActivity extends Activity {
    private WebController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.start_button).setOnClickListener(new StartGameOnClickListener(this));
        findViewById(R.id.exit_button).setOnClickListener(new ConfirmDialogOnClickListener(this));
        controller = new WebController(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BridgeWebView webView = controller.getWebView();
        if (webView != null) {
            webView.getChromeClient().handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BridgeWebView webView = controller.getWebView();
        if (webView != null) {
            webView.getChromeClient().handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        BridgeWebView webView = controller.getWebView();
        if (webView == null || !webView.handleBack()) {
            super.onBackPressed();
        }
    }

    static void prepareExit() {
        System.out.println(AppConfig.decodeString(""));
    }

    static void prepareGameStart() {
        System.out.println(AppConfig.decodeString(""));
    }
}
