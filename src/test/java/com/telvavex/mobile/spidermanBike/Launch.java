/*
 * A manual run, not a check: it starts the activity, brings the GameView's surface up by hand,
 * prints the asset path and each screen child's class, position and size, and renders the decor
 * view to a PNG. Nothing is asserted, so it passes unless a step throws.
 */
package com.telvavex.mobile.spidermanBike;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts the game under Robolectric, the Android host here: mvn -q test -Dtest=Launch
 * Prints the screen's views and writes it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(SpidermanBikeActivity.class).setup().get();
		// The host's part: the surface comes up as on a device.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(GameView.sInstance).getFakeSurfaceHolder();
		// Created first, then changed to the view's own size, in the order a device reports them.
		GameView.sInstance.surfaceCreated(holder);
		holder.emitSurfaceChanged(1, GameView.sInstance.getWidth(), GameView.sInstance.getHeight());

		System.out.println("ASSET_PATH " + GameView.ASSET_PATH);
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < screen.getChildCount(); i++) {
			View view = screen.getChildAt(i);
			System.out.println(view.getClass().getSimpleName() + " at " + view.getLeft() + "," + view.getTop()
					+ " size " + view.getWidth() + "x" + view.getHeight());
		}
		View window = activity.getWindow().getDecorView();
		// ARGB_8888 at the decor view's size captures the whole window, buttons included; writing
		// needs target/ to exist, as it does under Maven.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot target/screen.png");
	}
}
