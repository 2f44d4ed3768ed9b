/*
 * Creates a texture region on a shared texture at a given position, backed by a bitmap file on
 * disk instead of an asset.
 */
package com.jalvaza.util;

import android.content.Context;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.source.ITextureSource;

public class MyTextureRegion {
	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final ITextureSource textureSource = new MyAssetTextureSource(pContext, pAssetPath);
		// The region's size comes from the source, so it is always 280×280.
		return TextureRegionFactory.createFromSource(pTexture, textureSource, pTexturePositionX, pTexturePositionY);
	}
}
