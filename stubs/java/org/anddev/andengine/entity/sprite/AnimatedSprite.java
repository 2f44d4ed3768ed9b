// Stand-in for AndEngine's AnimatedSprite: a sprite; no animation.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
}
