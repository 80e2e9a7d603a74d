package best.free227bonus.all;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    FinishOnClickListener(GameActivity ride) {
        this.activity = ride;
    }

    @Override
    public void onClick(DialogInterface dialog7, int which) {
        activity.finish();
    }

    final GameActivity activity;
}
