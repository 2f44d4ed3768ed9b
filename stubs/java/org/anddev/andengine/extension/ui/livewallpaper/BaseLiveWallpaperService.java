// Stand-in for AndEngine's BaseLiveWallpaperService: loads, then runs frames while visible.
package org.anddev.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public abstract class BaseLiveWallpaperService extends WallpaperService {
	protected org.anddev.andengine.engine.Engine mEngine;

	public abstract org.anddev.andengine.engine.Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = onLoadEngine();
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
	}

	public org.anddev.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	protected boolean enableAccelerometerSensor(IAccelerometerListener pAccelerometerListener) {
		return mEngine.enableAccelerometerSensor(this, pAccelerometerListener);
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}

	@Override
	public Engine onCreateEngine() {
		return new BaseWallpaperEngine();
	}

	protected class BaseWallpaperEngine extends Engine implements Runnable {
		private final Handler mHandler = new Handler(Looper.getMainLooper());

		/**
		 * Each frame passes a fixed 1/60 s; AndEngine measures the real time since the last frame.
		 */
		@Override
		public void run() {
			mEngine.onUpdate(1 / 60f);
			mHandler.postDelayed(this, 1000 / 60);
		}

		@Override
		public void onVisibilityChanged(boolean pVisible) {
			mHandler.removeCallbacks(this);
			if(pVisible) {
				mHandler.post(this);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent pMotionEvent) {
			mEngine.onTouch(pMotionEvent);
		}
	}
}
