/*
 * Checks the started activity: view order, the folder GameView.ASSET_PATH names, the 480x320
 * RGB_565 frame bitmap, and that GameView.Update copies that frame to the surface only between
 * surface setup and surfaceDestroyed. The field initialiser builds a fresh activity per test,
 * whose GameView is sInstance.
 */
package com.telvavex.mobile.spidermanBike;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class SpidermanBikeActivityTest {

	private final Activity activity = Robolectric.buildActivity(SpidermanBikeActivity.class).setup().get();

	@Test
	public void startsWithTheGameViewAndFiveButtons() {
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		String[] kinds = new String[screen.getChildCount()];
		for (int i = 0; i < kinds.length; i++)
			kinds[i] = screen.getChildAt(i).getClass().getSimpleName();
		assertArrayEquals(new String[] {"GameView", "MoveView", "MoveView", "MoveView", "MoveView", "PauseView"}, kinds);
		assertSame(GameView.sInstance, screen.getChildAt(0));

		// The extraction dir is named after the package, so ASSET_PATH must be that dir's assets
		// folder and exist after start.
		File assets = new File(activity.getDir(activity.getPackageName(), 0), "assets");
		assertEquals(assets.getPath(), GameView.ASSET_PATH);
		assertTrue(assets.isDirectory());

		Bitmap frame = GameView.GetSurfaceBitmap();
		assertEquals(480, frame.getWidth());
		assertEquals(320, frame.getHeight());
		assertEquals(Bitmap.Config.RGB_565, frame.getConfig());
	}

	@Test
	public void copiesTheFrameOnlyWhileTheSurfaceExists() throws Exception {
		// Robolectric's holder gives no canvas: this one draws into shown.
		Bitmap shown = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
		ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas(Rect dirty) {
				return new Canvas(shown);
			}
		};
		GameView view = GameView.sInstance;
		// Reflection puts this holder into GameView's m_holder so frame copies land in shown.
		Field field = GameView.class.getDeclaredField("m_holder");
		field.setAccessible(true);
		field.set(view, holder);

		GameView.GetSurfaceBitmap().eraseColor(Color.RED);
		view.Update(0, 0, 480, 320);
		// Before surfaceCreated nothing is copied, so shown keeps its zero pixel.
		assertEquals(0, shown.getPixel(10, 10));
		view.surfaceCreated(holder);
		view.surfaceChanged(holder, 1, 100, 100);
		// Once created and changed, Update's red frame shows at 10,10; the 100x100 size differs
		// from the frame's.
		assertEquals(Color.RED, shown.getPixel(10, 10));
		view.surfaceDestroyed(holder);
		GameView.GetSurfaceBitmap().eraseColor(Color.BLUE);
		view.Update(0, 0, 480, 320);
		// After surfaceDestroyed, the blue frame and Update leave shown red: no copy happens.
		assertEquals(Color.RED, shown.getPixel(10, 10));
	}
}
