/*
 * Builds the game screen: GameView.init runs first, then the layout's FrameLayout gets a 480x320
 * RGB_565 GameView beneath five 64dp buttons, with lean buttons bottom-left, ride buttons
 * bottom-right and pause top-right.
 */
package com.telvavex.mobile.spidermanBike;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SpidermanBikeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameView.init(this);
		FrameLayout screen = (FrameLayout) View.inflate(this, R.layout.main, null);
		setContentView(screen);
		// Added first, so it is child 0 and drawn under the buttons; tests find views by these
		// child indexes, with pause at 5.
		screen.addView(new GameView(this, 480, 320, Bitmap.Config.RGB_565));
		addButton(screen, new MoveView(this, MoveView.GRAVITY_BACK), Gravity.BOTTOM | Gravity.LEFT, 0);
		addButton(screen, new MoveView(this, MoveView.GRAVITY_FORWARD), Gravity.BOTTOM | Gravity.LEFT, 72);
		addButton(screen, new MoveView(this, MoveView.MOVE_BACK), Gravity.BOTTOM | Gravity.RIGHT, 72);
		addButton(screen, new MoveView(this, MoveView.MOVE_FORWARD), Gravity.BOTTOM | Gravity.RIGHT, 0);
		addButton(screen, new PauseView(this), Gravity.TOP | Gravity.RIGHT, 0);
	}

	// A 64dp button in a corner of the screen, moved inwards by offset dp.
	private void addButton(FrameLayout screen, View button, int gravity, int offset) {
		float dp = getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (64 * dp), (int) (64 * dp), gravity);
		// Only the margin on the gravity's side takes effect: offset 72 gives 80dp, so the second
		// button sits just past the first (8dp plus 64dp wide), 8dp apart.
		params.leftMargin = params.rightMargin = (int) ((8 + offset) * dp);
		params.topMargin = params.bottomMargin = (int) (8 * dp);
		screen.addView(button, params);
	}
}
