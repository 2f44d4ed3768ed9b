// Stand-in for AndEngine's Camera; keeps nothing, as nothing is drawn.
package org.anddev.andengine.engine.camera;

public class Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
