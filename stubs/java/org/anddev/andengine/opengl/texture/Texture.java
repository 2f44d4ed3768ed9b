// Stand-in for AndEngine's Texture: sources, regions, loaded bitmaps.
package org.anddev.andengine.opengl.texture;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.source.ITextureSource;

public class Texture {
	private final ArrayList<ITextureSource> mTextureSources = new ArrayList<>();
	private final ArrayList<TextureRegion> mTextureRegions = new ArrayList<>();
	private final ArrayList<Bitmap> mBitmaps = new ArrayList<>();

	/**
	 * Size ignored; AndEngine refuses sources placed beyond the texture's bounds.
	 */
	public Texture(int pWidth, int pHeight) {
	}

	public void addTextureSource(ITextureSource pTextureSource, TextureRegion pTextureRegion) {
		mTextureSources.add(pTextureSource);
		mTextureRegions.add(pTextureRegion);
	}

	public ArrayList<TextureRegion> getTextureRegions() {
		return mTextureRegions;
	}

	public ArrayList<Bitmap> getBitmaps() {
		return mBitmaps;
	}

	void load() {
		for(ITextureSource textureSource : mTextureSources) {
			mBitmaps.add(textureSource.loadBitmap());
		}
	}
}
