// Stand-in for AndEngine's TextureRegion: a place and size in a texture.
package org.anddev.andengine.opengl.texture.region;

import android.graphics.Rect;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegion {
	private final Texture mTexture;
	private final Rect mRect;

	public TextureRegion(Texture pTexture, int pTexturePositionX, int pTexturePositionY, int pWidth, int pHeight) {
		mTexture = pTexture;
		mRect = new Rect(pTexturePositionX, pTexturePositionY, pTexturePositionX + pWidth, pTexturePositionY + pHeight);
	}

	public Texture getTexture() {
		return mTexture;
	}

	public Rect getRect() {
		return mRect;
	}

	public int getWidth() {
		return mRect.width();
	}

	public int getHeight() {
		return mRect.height();
	}
}
