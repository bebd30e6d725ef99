/*
 * Checks AssetExtract against small zips written to the cache dir: Extract should unpack only
 * entries under assets/ into the app dir named by its second argument, return that assets folder's
 * path, skip work once the folder exists, and return null for a non-zip file.
 */
package com.telvavex.mobile.spidermanBike;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetExtractTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void unpacksOnlyTheAssetsAndOnlyOnce() throws Exception {
		File apk = new File(context.getCacheDir(), "game.apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			put(zip, "assets/level.dat", "level");
			// A directory entry with no data; bike.ogg must still land inside a sound folder.
			put(zip, "assets/sound/", "");
			put(zip, "assets/sound/bike.ogg", "vroom");
			put(zip, "classes.dex", "code");
		}
		File appDir = context.getDir("game", 0);
		String path = new AssetExtract(context).Extract(apk.getPath(), "game");
		assertEquals(new File(appDir, "assets").getPath(), path);
		assertEquals("level", Files.readString(Path.of(path, "level.dat")));
		assertEquals("vroom", Files.readString(Path.of(path, "sound", "bike.ogg")));
		// classes.dex lies outside assets/, so the app dir may hold only the assets folder.
		assertArrayEquals(new String[] {"assets"}, appDir.list());

		// If the second call unpacked again, level.dat would come back.
		new File(path, "level.dat").delete();
		assertEquals(path, new AssetExtract(context).Extract(apk.getPath(), "game"));
		assertFalse(new File(path, "level.dat").exists());
	}

	@Test
	public void returnsNullWhenTheApkIsNoZip() throws Exception {
		File apk = new File(context.getCacheDir(), "broken.apk");
		Files.writeString(apk.toPath(), "no zip");
		assertNull(new AssetExtract(context).Extract(apk.getPath(), "broken"));
	}

	private static void put(ZipOutputStream zip, String name, String text) throws Exception {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(text.getBytes());
		zip.closeEntry();
	}
}
