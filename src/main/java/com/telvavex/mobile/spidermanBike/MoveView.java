/*
 * An on-screen button whose key_type picks its image and the key it sends: MOVE_FORWARD sends UP,
 * MOVE_BACK sends DOWN, GRAVITY_FORWARD sends RIGHT, and GRAVITY_BACK sends LEFT. On press it
 * removes the opposite key of its pair and adds its own key to FireEnginePlayer. On release it
 * removes both keys of the pair and restores the normal image. The inherited clickDown flag is
 * checked so that press handling runs only when it is false and release handling only when it is
 * true.
 */
package com.telvavex.mobile.spidermanBike;

import android.content.Context;

import com.junction.fire.engine.FireEnginePlayer;

public class MoveView extends VirtualKeyBoard {

	public static final int MOVE_FORWARD = 1;
	public static final int MOVE_BACK = 2;
	public static final int GRAVITY_FORWARD = 3;
	public static final int GRAVITY_BACK = 4;
	
	public MoveView(Context context, int key_type) {
		super(context);
		mKeyType = key_type;
		// Any other key_type sets no background, and the press and release handlers then only call
		// the superclass.
		if(mKeyType == MOVE_FORWARD){
			this.setBackgroundResource(R.drawable.right);
		}else if(mKeyType == MOVE_BACK){
			this.setBackgroundResource(R.drawable.left);
		}else if(mKeyType == GRAVITY_FORWARD){
			this.setBackgroundResource(R.drawable.gravity_forward);
		}else if(mKeyType == GRAVITY_BACK){
			this.setBackgroundResource(R.drawable.gravity_back);
		}
	}

	@Override
	protected void onMouseDown(float x,float y){
		if(!clickDown){
			// The superclass handler runs before the key changes here; on release it runs after
			// them.
			super.onMouseDown(x, y);
			if(mKeyType == MOVE_FORWARD){
				// Removing DOWN first keeps UP and DOWN from being held together, so forward and
				// back stay exclusive.
				if(FireEnginePlayer.contains(KeyCode.DOWN)){
					FireEnginePlayer.removeInt(KeyCode.DOWN);
				}
				// The contains check avoids adding UP a second time while it is already held.
				if(!FireEnginePlayer.contains(KeyCode.UP))
					FireEnginePlayer.add(KeyCode.UP);
				this.setBackgroundResource(R.drawable.right_press);
			}else if(mKeyType == MOVE_BACK){
				if(FireEnginePlayer.contains(KeyCode.UP)){
					FireEnginePlayer.removeInt(KeyCode.UP);
				}
				if(!FireEnginePlayer.contains(KeyCode.DOWN))
					FireEnginePlayer.add(KeyCode.DOWN);
				this.setBackgroundResource(R.drawable.left_press);
			}else if(mKeyType == GRAVITY_FORWARD){
				if(FireEnginePlayer.contains(KeyCode.LEFT)){
					FireEnginePlayer.removeInt(KeyCode.LEFT);
				}
				if(!FireEnginePlayer.contains(KeyCode.RIGHT))
					FireEnginePlayer.add(KeyCode.RIGHT);
				this.setBackgroundResource(R.drawable.gravity_forward_press);
			}else if(mKeyType == GRAVITY_BACK){
				if(FireEnginePlayer.contains(KeyCode.RIGHT)){
					FireEnginePlayer.removeInt(KeyCode.RIGHT);
				}
				if(!FireEnginePlayer.contains(KeyCode.LEFT))
					FireEnginePlayer.add(KeyCode.LEFT);
				this.setBackgroundResource(R.drawable.gravity_back_press);
			}
		}
	}
	
	@Override
	protected void onMouseUp(float x,float y){
		// Both keys of the pair are cleared, not only this button's key. For example, hold forward
		// (UP), then press back (UP removed, DOWN added), then release forward: DOWN is removed
		// too, so neither key is held.
		if(clickDown){
			if(mKeyType == MOVE_FORWARD){
				this.setBackgroundResource(R.drawable.right);
				if(FireEnginePlayer.contains(KeyCode.UP))
					FireEnginePlayer.removeInt(KeyCode.UP);
				if(FireEnginePlayer.contains(KeyCode.DOWN))
					FireEnginePlayer.removeInt(KeyCode.DOWN);
			}else if(mKeyType == MOVE_BACK){
				this.setBackgroundResource(R.drawable.left);
				if(FireEnginePlayer.contains(KeyCode.UP))
					FireEnginePlayer.removeInt(KeyCode.UP);
				if(FireEnginePlayer.contains(KeyCode.DOWN))
					FireEnginePlayer.removeInt(KeyCode.DOWN);
			}else if(mKeyType == GRAVITY_FORWARD){
				this.setBackgroundResource(R.drawable.gravity_forward);
				if(FireEnginePlayer.contains(KeyCode.RIGHT))
					FireEnginePlayer.removeInt(KeyCode.RIGHT);
				if(FireEnginePlayer.contains(KeyCode.LEFT))
					FireEnginePlayer.removeInt(KeyCode.LEFT);
			}else if(mKeyType == GRAVITY_BACK){
				this.setBackgroundResource(R.drawable.gravity_back);
				if(FireEnginePlayer.contains(KeyCode.RIGHT))
					FireEnginePlayer.removeInt(KeyCode.RIGHT);
				if(FireEnginePlayer.contains(KeyCode.LEFT))
					FireEnginePlayer.removeInt(KeyCode.LEFT);
			}
			// Called last, after the keys are cleared and the image is reset.
			super.onMouseUp(x, y);
		}
	}
}
