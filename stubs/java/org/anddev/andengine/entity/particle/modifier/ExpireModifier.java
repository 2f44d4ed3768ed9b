// Stand-in for AndEngine's ExpireModifier; keeps nothing.
package org.anddev.andengine.entity.particle.modifier;

public class ExpireModifier {
	public ExpireModifier(float pMinLifeTime, float pMaxLifeTime) {
	}
}
