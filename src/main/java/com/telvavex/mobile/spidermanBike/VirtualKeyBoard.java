/*
 * Turns touch events into onMouseDown and onMouseUp calls for subclasses and tracks in clickDown
 * whether a press is open; overrides must call super to keep the flag right.
 */
package com.telvavex.mobile.spidermanBike;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base of the on-screen buttons: a press calls onMouseDown, a release or a cancel onMouseUp.
 */
public class VirtualKeyBoard extends View {

	protected int mKeyType;
	protected boolean clickDown;

	public VirtualKeyBoard(Context context) {
		super(context);
	}

	protected void onMouseDown(float x,float y){
		clickDown = true;
	}

	protected void onMouseUp(float x,float y){
		clickDown = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		// The masked action carries no pointer index, so a later finger's POINTER_DOWN never
		// equals ACTION_DOWN and is ignored, as are moves.
		int action = event.getActionMasked();
		if(action == MotionEvent.ACTION_DOWN){
			onMouseDown(event.getX(), event.getY());
		}else if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
			onMouseUp(event.getX(), event.getY());
		}
		// Taking every touch lets its release reach this button.
		return true;
	}
}
