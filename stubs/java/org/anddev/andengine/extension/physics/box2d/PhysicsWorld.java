// Stand-in for AndEngine's PhysicsWorld: a real Box2D world.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	private final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();
	private final ArrayList<Runnable> mRunnables = new ArrayList<>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		mWorld = new World(pGravity, pAllowSleep);
	}

	public World getWorld() {
		return mWorld;
	}

	public void setGravity(Vector2 pGravity) {
		mWorld.setGravity(pGravity);
	}

	public void postRunnable(Runnable pRunnable) {
		mRunnables.add(pRunnable);
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectorManager.add(pPhysicsConnector);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return mPhysicsConnectorManager;
	}

	/**
	 * Connected shapes stay put; AndEngine's PhysicsWorld moves them to their bodies.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		while(!mRunnables.isEmpty()) mRunnables.remove(0).run();
		mWorld.step(pSecondsElapsed, 8, 3);
	}
}
