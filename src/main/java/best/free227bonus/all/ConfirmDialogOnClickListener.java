/*
 * When a view in MenuActivity is clicked, shows an alert whose positive button ends the process
 * through ExitAppOnClickListener and whose negative button cancels through CancelDialogListener.
 * Both listeners get this object as their parent.
 */
package best.free227bonus.all;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import best.free227bonus.all.analytics.StringUtils;

final class ConfirmDialogOnClickListener implements View.OnClickListener {

    ConfirmDialogOnClickListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onClick(View view) {
        // The message and both labels are decoded again on each click.
        new AlertDialog.Builder(menuActivity).setMessage(StringUtils.xorDecode("")).setPositiveButton(StringUtils.xorDecode(""), new ExitAppOnClickListener(this)).setNegativeButton(StringUtils.xorDecode(""), new CancelDialogListener(this)).show();
    }


    final MenuActivity menuActivity;
}
