// Stand-in for AndEngine's FPSLogger: logs the frame rate.
package org.anddev.andengine.entity.util;

import android.util.Log;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
	private static final float INTERVAL = 3;

	private float mSecondsElapsed;
	private int mFrames;

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mFrames++;
		mSecondsElapsed += pSecondsElapsed;
		if(mSecondsElapsed >= INTERVAL) {
			Log.d("AndEngine", String.format("FPS: %.2f", mFrames / mSecondsElapsed));
			mFrames = 0;
			mSecondsElapsed = 0;
		}
	}
}
