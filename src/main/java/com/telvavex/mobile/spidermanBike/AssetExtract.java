/*
 * Copies each non-directory APK zip entry whose name starts with "assets" into the directory that
 * getDir returns for apkName, so the files can be read from disk. The relative path of each entry
 * is kept. Nothing is copied if the target assets folder already exists.
 */
package com.telvavex.mobile.spidermanBike;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AssetExtract {
	
	Context mCtx;
	AssetManager mAM;

	public AssetExtract(Context ctx) {
        mCtx = ctx;
        mAM = ctx.getAssets();
	}
	
	// Unpacks the APK's assets into <app dir>/assets on first use; returns that path, or null on failure.
	public String Extract(String apkPath, String apkName){
		// getDir creates the directory if it is missing.
		File targetDir = mCtx.getDir(apkName, Context.MODE_WORLD_READABLE);
		String targetPath = targetDir.getAbsolutePath();
		targetPath = targetPath + "/assets";
		File filepath = new File(targetPath);
		// Existence is the only check, so once the folder exists, later calls return the path
		// without copying.
		if(!filepath.exists()){
			try{
				filepath.mkdir();
				try(ZipFile zipFile = new ZipFile(apkPath)){
					Enumeration<? extends ZipEntry> emu = zipFile.entries();
					while(emu.hasMoreElements()){
						ZipEntry entry = emu.nextElement();
						String ename = entry.getName();
						if(!ename.startsWith("assets"))
							continue;
						if(entry.isDirectory())
							continue;
						// For example, entry "assets/img/a.png" lands at
						// targetDir/assets/img/a.png, which is under targetPath.
						File destFile = new File(targetDir + "/" + ename);
						destFile.getParentFile().mkdirs();
						try(BufferedInputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
							FileOutputStream fos = new FileOutputStream(destFile);
							BufferedOutputStream dest = new BufferedOutputStream(fos, 2048)){
							int currentByte;
							byte data[] = new byte[2048];
							// read returns the number of bytes read, up to 2048, and -1 at end of
							// entry.
							while ((currentByte = is.read(data, 0, 2048)) != -1) {
								dest.write(data, 0, currentByte);
							}
							dest.flush();
						}
					}
				}
			}catch(IOException e){
				e.printStackTrace();
				// Files written before the failure stay, and the folder remains.
				return null;
			}
		}
		return targetPath;
	}
}
