package best.free227bonus.all.analytics;

import android.content.DialogInterface;

/**
 * Dialog button listener that closes the clicked dialog whatever button was pressed, holding the
 * AlertHost it was created with.
 */
final class AlertOkListener implements DialogInterface.OnClickListener {
    final AlertHost host;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    AlertOkListener(AlertHost host) {
        this.host = host;
    }
}
