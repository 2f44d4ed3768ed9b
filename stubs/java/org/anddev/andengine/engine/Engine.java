// Stand-in for AndEngine's Engine; no renderer: updates, touches, sensor.
package org.anddev.andengine.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public class Engine {
	private final TextureManager mTextureManager = new TextureManager();
	private final ArrayList<IUpdateHandler> mPostFrameHandlers = new ArrayList<>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private Scene mScene;

	/**
	 * Options are ignored here; AndEngine's Engine keeps them and takes its camera from them.
	 */
	public Engine(EngineOptions pEngineOptions) {
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void registerPostFrameHandler(IUpdateHandler pUpdateHandler) {
		mPostFrameHandlers.add(pUpdateHandler);
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public void onUpdate(float pSecondsElapsed) {
		while(!mUpdateThreadRunnables.isEmpty()) mUpdateThreadRunnables.remove(0).run();
		for(IUpdateHandler handler : mPostFrameHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		mScene.onUpdate(pSecondsElapsed);
	}

	public boolean onTouch(MotionEvent pMotionEvent) {
		return mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent));
	}

	public boolean enableAccelerometerSensor(Context pContext, IAccelerometerListener pAccelerometerListener) {
		final SensorManager sensorManager = (SensorManager) pContext.getSystemService(Context.SENSOR_SERVICE);
		final Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		return accelerometer != null && sensorManager.registerListener(new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent pEvent) {
				pAccelerometerListener.onAccelerometerChanged(new AccelerometerData(pEvent.values));
			}

			@Override
			public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
			}
		}, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}
}
