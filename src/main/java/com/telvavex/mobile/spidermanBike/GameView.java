/*
 * Keeps an off-screen bitmap, handed out by GetSurfaceBitmap, and copies it onto this SurfaceView
 * when Update is called. The surface callbacks toggle m_drawable, so Update only locks a canvas
 * between surfaceCreated and surfaceDestroyed. The last constructed view is held in sInstance.
 * init extracts the APK assets and stores their folder path in ASSET_PATH, or null if extraction
 * failed.
 */
package com.telvavex.mobile.spidermanBike;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {

    private int m_width;
    private int m_height;
    private int m_format;
    private boolean m_drawable;
    private Bitmap m_canvasBmp;
    private SurfaceHolder m_holder;
    static GameView sInstance;
    
    static String ASSET_PATH;

    
    public GameView(Context context,int width, int height, Bitmap.Config format) {
        super(context);        
        // Each new view replaces the static instance.
        sInstance = this;
        m_drawable = false;
        m_width = width;
        m_height = height;
        // The surface format is fixed at RGBA_8888; the format argument only sets the backing bitmap's
        // config.
        m_format = PixelFormat.RGBA_8888;
        m_holder = getHolder();
        m_holder.addCallback(this);        
        // The bitmap matches the fixed surface size set in surfaceCreated, so drawing it at 0,0
        // covers the whole surface.
        m_canvasBmp = Bitmap.createBitmap(width, height, format);
    } 
    
    static Bitmap GetSurfaceBitmap(){
        if (sInstance != null)
            return sInstance.m_canvasBmp;
        return null;
    }
    
    public boolean Update(int left, int top, int right, int bottom) {  
        if (m_drawable){
            Rect rect = new Rect(left, top, right, bottom);
            // Only the given rect is locked for redraw; the full bitmap is still drawn at 0,0 and
            // clipped to that rect.
            Canvas  localCanvas = m_holder.lockCanvas(rect);
            // lockCanvas can return null when the surface is not ready, in which case nothing is
            // drawn.
            if (localCanvas != null) {                
                localCanvas.drawBitmap(m_canvasBmp,0,0,null);
                m_holder.unlockCanvasAndPost(localCanvas);
            }
        }
        // Returns false whether or not anything was drawn.
        return false;
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Redraws the whole bitmap after any size or format change.
        Update(0, 0, m_width, m_height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) { 
        
        holder.setFixedSize(m_width, m_height);
        holder.setFormat(m_format);
        m_drawable = true;
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        m_drawable = false;
    }
    
    public static void init(Context context){
    	AssetExtract mAE = new AssetExtract(context);
        ApplicationInfo info = context.getApplicationInfo();
        ASSET_PATH = mAE.Extract(info.sourceDir, context.getPackageName());
    }

}
