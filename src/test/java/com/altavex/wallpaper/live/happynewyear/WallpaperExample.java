/*
 * Runs the wallpaper through a short scripted session and prints its top layer, asserting nothing.
 * Log output goes to standard output. If the kalle system property is set, the file it names is
 * copied in as kalle.png before the service starts. The engine is made visible and touched once.
 * Then, for each tilt x of 0, 2 and -2, the run sends 60 readings with y = 9.8 and lets 50 ms of
 * looper time pass after each, about 3 s per value, before printing.
 */
package com.altavex.wallpaper.live.happynewyear;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.*;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The start: the host's part, on a device with an accelerometer.
@RunWith(RobolectricTestRunner.class)
public class WallpaperExample {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		final SensorManager sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		if(System.getProperty("kalle") != null) {
			Files.copy(Paths.get(System.getProperty("kalle")), RuntimeEnvironment.getApplication().getFileStreamPath("kalle.png").toPath());
		}
		final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		final WallpaperService.Engine wallpaper = service.onCreateEngine();
		wallpaper.onVisibilityChanged(true);
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
		for(final float x : new float[] { 0, 2, -2 }) {
			for(int i = 0; i < 60; i++) {
				LiveWallpaperServiceTest.tilt(sensorManager, accelerometer, x, 9.8f);
				// Each 50 ms runs about three 16 ms frames of the visible engine.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			}
			System.out.println("tilt x=" + x + ", top layer: " + LiveWallpaperServiceTest.describe(service.getEngine().getScene().getTopLayer()));
		}
	}
}
