package best.free227bonus.all;

import android.content.Intent;
import android.view.View;

final class StartGameOnClickListener implements View.OnClickListener {

    StartGameOnClickListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onClick(View arg0) {
        MenuActivity.prepareGameStart();
        final Intent intent = new Intent(menuActivity, GameActivity.class);
        menuActivity.startActivity(intent);
    }

    final MenuActivity menuActivity;
}
