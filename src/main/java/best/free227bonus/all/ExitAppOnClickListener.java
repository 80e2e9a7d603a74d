package best.free227bonus.all;

import android.content.DialogInterface;

final class ExitAppOnClickListener implements DialogInterface.OnClickListener {

    ExitAppOnClickListener(ConfirmDialogOnClickListener o) {
        parent = o;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        MenuActivity.prepareExit();
        System.exit(0);
    }

    final ConfirmDialogOnClickListener parent;
}
