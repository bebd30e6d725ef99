/*
 * Holds KeyCode.PAUSE in FireEnginePlayer's key list from press to release and shows the pressed
 * art meanwhile; clickDown, set and cleared by the super calls, makes a repeated press or release
 * do nothing.
 */
package com.telvavex.mobile.spidermanBike;

import android.content.Context;

import com.junction.fire.engine.FireEnginePlayer;

/**
 * The pause button: holds KeyCode.PAUSE while pressed.
 */
public class PauseView extends VirtualKeyBoard {

	public PauseView(Context context) {
		super(context);
		this.setBackgroundResource(R.drawable.pause);
	}

	@Override
	protected void onMouseDown(float x,float y){
		if(!clickDown){
			super.onMouseDown(x, y);
			if(!FireEnginePlayer.contains(KeyCode.PAUSE))
				FireEnginePlayer.add(KeyCode.PAUSE);
			this.setBackgroundResource(R.drawable.pause_press);
		}
	}

	@Override
	protected void onMouseUp(float x,float y){
		if(clickDown){
			this.setBackgroundResource(R.drawable.pause);
			if(FireEnginePlayer.contains(KeyCode.PAUSE))
				FireEnginePlayer.removeInt(KeyCode.PAUSE);
			super.onMouseUp(x, y);
		}
	}
}
