// Stand-in for AndEngine's AssetTextureSource: decodes an asset once.
package org.anddev.andengine.opengl.texture.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetTextureSource implements ITextureSource {
	private final Bitmap mBitmap;

	public AssetTextureSource(Context pContext, String pAssetPath) {
		try(InputStream in = pContext.getAssets().open(pAssetPath)) {
			mBitmap = BitmapFactory.decodeStream(in);
		} catch(IOException e) {
			// Throws on a missing asset; AndEngine logs the failure instead.
			throw new IllegalArgumentException(pAssetPath, e);
		}
	}

	@Override
	public int getWidth() {
		return mBitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return mBitmap.getHeight();
	}

	@Override
	public Bitmap loadBitmap() {
		return mBitmap;
	}
}
