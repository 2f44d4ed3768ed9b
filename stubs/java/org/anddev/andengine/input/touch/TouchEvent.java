// Stand-in for AndEngine's TouchEvent: a touch's action and place.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;

	private final MotionEvent mMotionEvent;

	public TouchEvent(MotionEvent pMotionEvent) {
		mMotionEvent = pMotionEvent;
	}

	public int getAction() {
		return mMotionEvent.getAction();
	}

	/**
	 * Raw view coordinates; AndEngine converts through the camera.
	 */
	public float getX() {
		return mMotionEvent.getX();
	}

	public float getY() {
		return mMotionEvent.getY();
	}
}
