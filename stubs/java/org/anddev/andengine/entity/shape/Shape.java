// Stand-in for AndEngine's Shape: place, size, rotation, touch area.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.scene.Scene;

public abstract class Shape implements Scene.ITouchArea {
	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private float mRotation;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setUpdatePhysics(boolean pUpdatePhysics) {
	}

	/**
	 * Axis-aligned test that ignores rotation; AndEngine checks the rotated rectangle.
	 */
	public boolean contains(float pX, float pY) {
		return pX >= mX && pX <= mX + mWidth && pY >= mY && pY <= mY + mHeight;
	}
}
