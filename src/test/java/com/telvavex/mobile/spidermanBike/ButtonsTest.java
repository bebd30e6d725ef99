/*
 * Drives MoveView and PauseView with touch events and, after each, checks which KeyCode
 * FireEnginePlayer holds and which art the button shows. checkPair runs an opposite pair through
 * press, press of the other, repeat press, release and cancel; the pause test goes through the
 * whole activity.
 */
package com.telvavex.mobile.spidermanBike;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.junction.fire.engine.FireEnginePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void rideButtonsHoldUpOrDown() {
		checkPair(MoveView.MOVE_FORWARD, KeyCode.UP, R.drawable.right, R.drawable.right_press,
				MoveView.MOVE_BACK, KeyCode.DOWN, R.drawable.left, R.drawable.left_press);
	}

	@Test
	public void leanButtonsHoldLeftOrRight() {
		checkPair(MoveView.GRAVITY_BACK, KeyCode.LEFT, R.drawable.gravity_back, R.drawable.gravity_back_press,
				MoveView.GRAVITY_FORWARD, KeyCode.RIGHT, R.drawable.gravity_forward, R.drawable.gravity_forward_press);
	}

	@Test
	public void pauseButtonOnTheScreenHoldsPauseWhilePressed() {
		Activity activity = Robolectric.buildActivity(SpidermanBikeActivity.class).setup().get();
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Child 5 is the PauseView, added last after the GameView and the four MoveViews.
		View pause = screen.getChildAt(5);
		// Through the screen, so that the release reaches only a button that took the press.
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pause.getLeft() + 1, pause.getTop() + 1, 0));
		assertTrue(FireEnginePlayer.contains(KeyCode.PAUSE));
		assertTrue(shows(pause, R.drawable.pause_press));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, pause.getLeft() + 1, pause.getTop() + 1, 0));
		assertFalse(FireEnginePlayer.contains(KeyCode.PAUSE));
		assertTrue(shows(pause, R.drawable.pause));
	}

	private void checkPair(int firstType, int firstKey, int firstArt, int firstPressArt,
			int secondType, int secondKey, int secondArt, int secondPressArt) {
		MoveView first = new MoveView(context, firstType);
		MoveView second = new MoveView(context, secondType);
		touch(first, MotionEvent.ACTION_DOWN);
		assertTrue(FireEnginePlayer.contains(firstKey));
		assertTrue(shows(first, firstPressArt));

		touch(second, MotionEvent.ACTION_DOWN);
		// Pressing the opposite button drops the first key, so a pair holds at most one key at a
		// time.
		assertFalse(FireEnginePlayer.contains(firstKey));
		assertTrue(FireEnginePlayer.contains(secondKey));
		assertTrue(shows(second, secondPressArt));

		// first is still down: a second press changes nothing
		touch(first, MotionEvent.ACTION_DOWN);
		assertFalse(FireEnginePlayer.contains(firstKey));

		touch(first, MotionEvent.ACTION_UP);
		// Releasing first also clears secondKey, so a release empties the pair's keys whichever
		// button still shows pressed.
		assertFalse(FireEnginePlayer.contains(secondKey));
		assertTrue(shows(first, firstArt));
		// CANCEL counts as a release in VirtualKeyBoard and restores the plain art.
		touch(second, MotionEvent.ACTION_CANCEL);
		assertTrue(shows(second, secondArt));
	}

	private static void touch(View view, int action) {
		// Dispatching on the view itself skips the parent's hit test, so 1,1 works even on an
		// unlaid-out view.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	private static boolean shows(View view, int art) {
		// Compares pixels because setBackgroundResource makes a new drawable on each call, so
		// object identity would not match.
		return ((BitmapDrawable) view.getBackground()).getBitmap()
				.sameAs(BitmapFactory.decodeResource(view.getResources(), art));
	}
}
