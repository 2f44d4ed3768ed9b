/*
 * Starts LiveWallpaperService under Robolectric on the stub AndEngine classes and checks what it
 * builds and how it reacts. Each test calls start, which creates the service and so runs its load
 * steps through onCreate. Start also keeps the top layer and reaches the Box2D world behind the
 * private mPhysicsWorld field by reflection. Tests then drive the service as the platform would:
 * through a wallpaper engine from onCreateEngine, the main looper's clock, shadow sensor events
 * and motion events. They compare the layer with SCENE through describe.
 */
package com.altavex.wallpaper.live.happynewyear;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.*;
import android.hardware.*;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.World;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.entity.layer.Layer;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	/**
	 * Expected top layer as describe prints it, one entry per shape in layer order; index 2 is the
	 * champagne sprite the later tests use.
	 */
	private static final String SCENE = "Sprite 0,0 480x800 0; ParticleSystem 220,410 20x0 0; Sprite -10,300 280x280 0; Sprite 0,0 480x800 0; Sprite 0,0 480x800 0; ";

	private final SensorManager mSensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
	private LiveWallpaperService mService;
	private Layer mTop;
	private World mWorld;

	/**
	 * May be called more than once: each call makes a new service and points mTop and mWorld at
	 * it, as the picture test does after changing the file.
	 */
	private void start() throws Exception {
		mService = Robolectric.setupService(LiveWallpaperService.class);
		mTop = mService.getEngine().getScene().getTopLayer();
		// Reflection ties every test to the field name mPhysicsWorld; if that field is renamed,
		// getDeclaredField throws NoSuchFieldException.
		final Field physicsWorld = LiveWallpaperService.class.getDeclaredField("mPhysicsWorld");
		physicsWorld.setAccessible(true);
		mWorld = ((PhysicsWorld) physicsWorld.get(mService)).getWorld();
	}

	@Test
	public void startsAsLiveWallpaperWithItsScene() throws Exception {
		// 128 is PackageManager.GET_META_DATA, which metaData below needs to be filled; get(0)
		// takes the first service answering the wallpaper action.
		final ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 128).get(0).serviceInfo;
		assertEquals(LiveWallpaperService.class.getName(), info.name);
		assertEquals(Manifest.permission.BIND_WALLPAPER, info.permission);
		assertTrue(info.metaData.containsKey(WallpaperService.SERVICE_META_DATA));

		start();
		assertEquals(SCENE, describe(mTop));
		assertEquals(SensorManager.GRAVITY_EARTH, mWorld.getGravity().y, 0);
		assertEquals(2, mWorld.getBodyCount());

		// A separate platform engine, sharing the service's one AndEngine engine, runs the frame
		// loop.
		final WallpaperService.Engine wallpaper = mService.onCreateEngine();
		wallpaper.onVisibilityChanged(true);
		// The stub posts a frame at once and then one every 1000 / 60 = 16 ms, each adding 1/60 s.
		// So 4 s of looper time run about 250 frames, about 4.2 s of summed time, and the stub
		// FPSLogger logs once per 3 summed seconds. Hidden, the next 4 s run no frames, so the
		// count stays at one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		wallpaper.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1, ShadowLog.getLogsForTag("AndEngine").size());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void ownPictureReplacesChampagneInAFreePlaceOfTheAtlas() throws Exception {
		// A single byte is no decodable picture, yet the service must still start with it in
		// place.
		try(OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("kalle.png", 0)) {
			out.write(1);
		}
		start();
		try(OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("kalle.png", 0)) {
			// Native graphics mode lets compress and decoding work on real pixels, so the service
			// sees a 100 pixel wide picture.
			Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		start();
		// With the picture in use, the layout is unchanged and sprite 2 keeps its 280x280 size.
		assertEquals(SCENE, describe(mTop));
		final TextureRegion champagne = ((Sprite) mTop.get(2)).getTextureRegion();
		final Texture texture = champagne.getTexture();
		// The stub texture keeps sources, regions and loaded bitmaps in matching order, so the
		// region's index finds the bitmap loaded for it.
		assertEquals(100, texture.getBitmaps().get(texture.getTextureRegions().indexOf(champagne)).getWidth());
		// Every two distinct regions must stay apart in the atlas; Rect.intersects does not count
		// rects that only share an edge, so regions may touch.
		for(final TextureRegion a : texture.getTextureRegions()) {
			for(final TextureRegion b : texture.getTextureRegions()) {
				assertFalse(a != b && Rect.intersects(a.getRect(), b.getRect()));
			}
		}
	}

	@Test
	public void tiltSetsGravityAndTurnsChampagneOnlyWithinTwentyFourDegrees() throws Exception {
		// Added before start: the stub engine's enableAccelerometerSensor looks up the default
		// accelerometer when called and registers nothing if there is none.
		final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(mSensorManager).addSensor(accelerometer);
		start();
		tilt(mSensorManager, accelerometer, 1, 9);
		// Gravity y is the reading's y with its sign flipped, 9 giving -9.
		assertEquals(-9, mWorld.getGravity().y, 0);
		assertEquals(6.298f, mTop.get(2).getRotation(), 0.01f);
		// The filtered angle is now about 51.5 degrees: gravity follows, the sprite keeps its angle.
		tilt(mSensorManager, accelerometer, 9.8f, 0);
		// Gravity x takes the reading's x unchanged.
		assertEquals(9.8f, mWorld.getGravity().x, 0);
		assertEquals(6.298f, mTop.get(2).getRotation(), 0.01f);
	}

	@Test
	public void tapIsConsumedOnDownOnly() throws Exception {
		start();
		// Both events pass through Engine.onTouch to the stub Scene. It answers with the area
		// listener when a registered touch area holds (240, 400), and otherwise with the scene
		// listener.
		assertTrue(mService.getEngine().onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0)));
		assertFalse(mService.getEngine().onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 240, 400, 0)));
	}

	@Test
	public void dragCentresTheTouchedSpriteOnTheNextStep() throws Exception {
		start();
		// The face uses the champagne region, so it is 280x280 and covers 100..380 on both axes;
		// registered last, it is the first area the stub Scene tries.
		final Sprite face = new Sprite(100, 100, ((Sprite) mTop.get(2)).getTextureRegion());
		mService.getEngine().getScene().registerTouchArea(face);
		final WallpaperService.Engine wallpaper = mService.onCreateEngine();
		// (450, 20) lies outside the face, so this move goes to another area or the scene listener
		// and must leave the face where it is.
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 450, 20, 0));
		// (200, 250) hits the face at local (100, 150).
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 250, 0));
		assertEquals(100, face.getX(), 0);
		mService.getEngine().onUpdate(1 / 60f);
		// One update centres the face on the touch: 200 - 280 / 2 = 60 and 250 - 280 / 2 = 110.
		assertEquals(60, face.getX(), 0);
		assertEquals(110, face.getY(), 0);
	}

	/**
	 * Sends one reading with z = 0 to every listener on the shadow manager; the stub engine hands
	 * it on as AccelerometerData.
	 */
	static void tilt(final SensorManager pSensorManager, final Sensor pAccelerometer, final float pX, final float pY) {
		shadowOf(pSensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pAccelerometer).setValues(new float[] { pX, pY, 0 }).build());
	}

	/**
	 * %.0f rounds each number, so a rotation of 6.298 prints as 6, and an unrotated 280x280 Sprite
	 * at (-10, 300) prints "Sprite -10,300 280x280 0; ".
	 */
	static String describe(final Layer pLayer) {
		final StringBuilder description = new StringBuilder();
		for(final Shape shape : pLayer) {
			description.append(String.format("%s %.0f,%.0f %.0fx%.0f %.0f; ", shape.getClass().getSimpleName(), shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight(), shape.getRotation()));
		}
		return description.toString();
	}
}
