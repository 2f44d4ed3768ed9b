// Stand-in for AndEngine's VelocityInitializer; keeps nothing.
package org.anddev.andengine.entity.particle.modifier;

public class VelocityInitializer {
	public VelocityInitializer(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
	}
}
