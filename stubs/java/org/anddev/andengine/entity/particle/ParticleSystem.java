// Stand-in for AndEngine's ParticleSystem: an entity; emits nothing.
package org.anddev.andengine.entity.particle;

import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.VelocityInitializer;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ParticleSystem extends Shape {
	/**
	 * Ignores rates, limit and region; nothing is emitted, unlike AndEngine.
	 */
	public ParticleSystem(float pX, float pY, float pWidth, float pHeight, float pRateMin, float pRateMax, int pParticlesMax, TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
	}

	public void addParticleModifier(ExpireModifier pParticleModifier) {
	}

	public void addParticleInitializer(VelocityInitializer pParticleInitializer) {
	}
}
