/*
 * Handles a click in MenuActivity. It calls MenuActivity.prepareGameStart, then opens GameActivity
 * through an explicit Intent that uses the menu activity as its Context.
 */
package best.free227bonus.all;

import android.content.Intent;
import android.view.View;

final class StartGameOnClickListener implements View.OnClickListener {

    StartGameOnClickListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onClick(View view) {
        MenuActivity.prepareGameStart();
        menuActivity.startActivity(new Intent(menuActivity, GameActivity.class));
    }

    final MenuActivity menuActivity;
}
