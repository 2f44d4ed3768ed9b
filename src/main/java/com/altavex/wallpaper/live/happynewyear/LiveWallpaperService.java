/*
 * Runs a live wallpaper that shows a New Year scene: a background, snow particles rising from one
 * point, a champagne sprite framed by two glass overlays, and a Box2D physics world. The base
 * service calls onLoadEngine, onLoadResources and onLoadScene in that order. Resources pack every
 * image into one shared texture and turn on the accelerometer. Accelerometer readings then drive
 * two things: the physics gravity, and a smoothed tilt that rotates the champagne sprite. Touching
 * a registered area moves that sprite under the finger on the physics thread.
 */
package com.altavex.wallpaper.live.happynewyear;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorManager;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.jalvaza.util.MyTextureRegion;

import java.io.File;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.VelocityInitializer;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public class LiveWallpaperService extends BaseLiveWallpaperService implements IAccelerometerListener, Scene.IOnSceneTouchListener,  Scene.IOnAreaTouchListener{
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	private static final int LAYER_SMOKE = 1;

	private EngineOptions.ScreenOrientation mScreenOrientation;
	/**
	 * Game camera size; the texture atlas below uses these values as offsets for its slots.
	 */
	private int mFaceCount = 0;

	private Texture mTexture;
	private TextureRegion mTiledJewel;

	private PhysicsWorld mPhysicsWorld;
	private TextureRegion mBackTextureRegion;
	private TextureRegion mBackGlasTextureRegion;
	private TextureRegion mFronGlasTextureRegion;
	private TextureRegion mChampagneTextureRegion;
	private TextureRegion mCigaretteTextureRegion;
	/**
	 * Low-pass filtered accelerometer X and Y, reset to zero in onLoadScene. Because the filter
	 * starts from zero, the first reading of x = 10 gives only 0.5.
	 */
	private float mGravityX;
	private float mGravityY;
	private TextureRegion mJewel3;
	private TextureRegion mJewel4;

	/**
	 * Reused by jumpFace for each velocity, instead of creating a new Vector2 on every call.
	 */
	private final Vector2 mTempVector = new Vector2();
	private float mRotated;
	private TextureRegion mSnow;
	private Sprite champagneSprite;
	private VelocityInitializer mVelocityInitializer;
	@Override
	public org.anddev.andengine.engine.Engine onLoadEngine() {
		// Full screen, with a 480×800 camera that FillResolutionPolicy stretches to fill the
		// display.
		final EngineOptions engineOptions = new EngineOptions(
				true,
				this.mScreenOrientation,
				new FillResolutionPolicy(),
				new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));

		return new org.anddev.andengine.engine.Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		// One 1024×2048 atlas holds every image: background at 0,0; back glass at 480,0; front
		// glass at 0,800; champagne at 480,800; snow at 500,1128.
		this.mTexture = new Texture(1024, 2048);

		// Resolves a file in the app's private files directory. It may not exist.
		File file = getFileStreamPath("kalle.png");
		Log.e("com.iff", "File ========= " + file.getAbsolutePath());
		this.mBackTextureRegion = TextureRegionFactory.createFromAsset(
				this.mTexture,
				this,
				"gfx/newyearbackground.png",
				0,
				0);
		
		this.mBackGlasTextureRegion = TextureRegionFactory.createFromAsset(
				this.mTexture,
				this,
				"gfx/newyearbackglas.png",
				CAMERA_WIDTH,
				0);
		this.mFronGlasTextureRegion = TextureRegionFactory.createFromAsset(
				this.mTexture,
				this,
				"gfx/newyearfrontglas.png",
				0,
				CAMERA_HEIGHT);
		// The champagne takes the free slot at 480,800: the bundled asset with no readable
		// "kalle.png" in app storage, otherwise the stored file.
		Bitmap bMap = file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
		if (bMap == null) {
			this.mTiledJewel = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/champagne.png",
					CAMERA_WIDTH,
					CAMERA_HEIGHT);
			Log.d("com.iff", "--------- file does not exist");
		}
		else {
			Log.d("com.iff", "---------  file exist");
			Log.d("com.iff", "ht"+ bMap.getHeight());
			Log.d("com.iff", "wt"+ bMap.getWidth());
			this.mTiledJewel = MyTextureRegion.createFromAsset(this.mTexture, this, file.getAbsolutePath(),CAMERA_WIDTH,CAMERA_HEIGHT);

		}
		
		this.mSnow = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/snow.png",
				500,
				1128);

		// Loaded only after every region is placed, so each image is part of the uploaded atlas.
		this.getEngine().getTextureManager().loadTexture(this.mTexture);

		this.enableAccelerometerSensor(this);
	}


	@Override
	public Scene onLoadScene() {
		this.mEngine.registerPostFrameHandler(new FPSLogger());
		final Scene scene = new Scene(2);
		scene.setOnSceneTouchListener(this);

		// Gravity starts at Earth's value pointing down the screen (positive y). The false
		// argument keeps bodies from going to sleep.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);

		// The background is added first, so it is drawn behind everything else.
		scene.getLayer(LAYER_SMOKE).addEntity(new Sprite(0, 0, this.mBackTextureRegion));

		// Static walls with density 0, elasticity 0.5 and friction 0.5.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		
		// A 2-pixel floor at y = 1020, below the 800-pixel screen, running from x = -480 to 960.
		Shape top = new Rectangle(-CAMERA_WIDTH, 1020, CAMERA_WIDTH * 3, 2);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, top, BodyDef.BodyType.StaticBody, wallFixtureDef);
		
		// A wall at x = -80 (480 / 6), just left of the screen.
		Shape left = new Rectangle(-CAMERA_WIDTH/6, 0, 2, CAMERA_HEIGHT);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
		
		new Rectangle(520, 0, 2, CAMERA_HEIGHT);
		
		// Emitter 20 pixels wide at 220,410 that spawns 6 to 8 snow particles a second, with at
		// most 150 alive at once.
		final ParticleSystem smokeParticleSystem = new ParticleSystem(220, 410, 20, 0, 6, 8, 150, this.mSnow);
		smokeParticleSystem.addParticleModifier(new ExpireModifier(1.0f, 6.0f));
		// Each particle gets an x speed between -40 and 40 and a y speed between -130 and -100, so
		// the snow drifts upward.
		this.mVelocityInitializer = new VelocityInitializer(-40, 40, -100, -130);
		smokeParticleSystem.addParticleInitializer(this.mVelocityInitializer);

		scene.getLayer(LAYER_SMOKE).addEntity(smokeParticleSystem);
		// Steps the physics simulation after every frame.
		scene.registerPostFrameHandler(this.mPhysicsWorld);
		scene.setOnAreaTouchListener(this);

		this.champagneSprite = new Sprite(-10,300, this.mTiledJewel);
		// Added after the background and particles, and before both glass overlays, so the glass
		// is drawn over the champagne.
		scene.getTopLayer().addEntity(champagneSprite);
		
		scene.getTopLayer().addEntity(new Sprite(0, 0, this.mBackGlasTextureRegion));
		scene.getTopLayer().addEntity(new Sprite(0, 0, this.mFronGlasTextureRegion));
		mGravityX = 0f;
		mGravityY = 0f;
		mRotated = 0f;
		return scene;
	}

	@Override
	public void onLoadComplete() {

	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if(this.mPhysicsWorld != null) {
			// Consumes the initial press once the physics world exists; all other actions fall
			// through.
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				this.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
					}
				});
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Runs on the physics world's own runnable queue, so the move does not race a physics
		// step.
		this.mPhysicsWorld.postRunnable(new Runnable() {
			@Override
			public void run() {			
					Sprite face = (Sprite) pTouchArea;
					setPosition(face, pSceneTouchEvent);
			}
		});

		return true;
	}

	@Override
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		// Gravity follows the raw reading with Y negated and does not go through the filter below.
		this.mPhysicsWorld.setGravity(new Vector2(pAccelerometerData.getX(), -pAccelerometerData.getY()));
		// low-pass filter on the sensor values
		final double kFilteringFactor = 0.05;

		mGravityX = (float) (pAccelerometerData.getX() * kFilteringFactor
				+ mGravityX * (1 - kFilteringFactor));
		mGravityY = (float) (pAccelerometerData.getY() * kFilteringFactor
				+ mGravityY * (1 - kFilteringFactor));

		// Angle of the smoothed gravity vector. Upright, with gx = 0 and gy = 9.8, atan2 is about
		// 1.5708, which gives about -90.05 + 90 ≈ 0 degrees.
		double currentRawReading = Math.atan2(mGravityY, mGravityX);	
		double rotation = -currentRawReading*180/3.14+90; 
		// Only tilts inside ±24 degrees are applied. With gx = gy the rotation is 45, so the
		// sprite keeps its last angle.
		if(rotation>-24 && rotation<24)
		champagneSprite.setRotation((float)rotation);
	}

	/**
	 * Builds a dynamic circle body of density 1 at 240,750. The sprite's position and rotation
	 * follow the body, and it is registered as a touch area so onAreaTouched can drag it.
	 */
	private void initJoints(final Scene pScene) {
		final float x = CAMERA_WIDTH/2;
		final float y = CAMERA_HEIGHT - 50;

		final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1f, 0.5f, 0.5f);
		final Sprite jewelAnimSprite = new Sprite(x, y, this.mTiledJewel);
		final Body bodyNewRing = PhysicsFactory.createCircleBody(this.mPhysicsWorld, jewelAnimSprite, BodyDef.BodyType.DynamicBody, objectFixtureDef);
		// Stops the sprite's own physics handler so the connector alone moves it.
		jewelAnimSprite.setUpdatePhysics(false);
		pScene.getLayer(LAYER_SMOKE).addEntity(jewelAnimSprite);
		pScene.registerTouchArea(jewelAnimSprite);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(jewelAnimSprite, bodyNewRing, true, true, false, false));
	}

	/**
	 * Launches the body against the filtered tilt. With gx = 2 and gy = 9, the velocity is (-100,
	 * -450).
	 */
	private void jumpFace(final AnimatedSprite face) {
		final Body faceBody = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(face);
		faceBody.setLinearVelocity(this.mTempVector.set(this.mGravityX * -50, this.mGravityY * -50));
	}

	private void setPosition(final Sprite face, final TouchEvent pSceneTouchEvent) {
		// Centers the sprite on the touch: a 280-wide sprite touched at x = 300 gets x = 160.
		face.setPosition(pSceneTouchEvent.getX() - face.getWidth() / 2, pSceneTouchEvent.getY() - face.getHeight() / 2);
	
	}
}
