package best.free227bonus.all;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Timer;

import best.free227bonus.all.analytics.WebController;

// The game screen: the time played, counted every second, in immersive mode
public final class GameActivity extends Activity {
    int elapsedSeconds;
    private TextView timeView;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        timeView = findViewById(R.id.time_view);
        showTime();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        updateSystemUi();
        timer = new Timer();
        timer.scheduleAtFixedRate(new GameTimerTask(this), 1000L, 1000L);
    }

    void showTime() {
        timeView.setText(getString(R.string.time_format, elapsedSeconds / 60, elapsedSeconds % 60));
    }

    void updateSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(WebController.IMMERSIVE_FLAGS);
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.quit_game)
                .setPositiveButton(android.R.string.ok, new FinishOnClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    static void onTimerTick() {
        System.out.println(AppConfig.decodeString(""));
    }

    static void noteVisibilityChange() {
        System.out.println(AppConfig.decodeString(""));
    }
}
