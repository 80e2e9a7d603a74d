package best.free227bonus.all;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    CancelDialogListener(ConfirmDialogOnClickListener o) {
        parent = o;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.cancel();
    }

    final ConfirmDialogOnClickListener parent;
}
