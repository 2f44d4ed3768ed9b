/*
 * Provides an AndEngine texture source whose bitmap is decoded from a filesystem path rather than
 * an asset. It always reports a 280×280 size to whatever region uses it.
 */
package com.jalvaza.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.anddev.andengine.opengl.texture.source.ITextureSource;


public class MyAssetTextureSource implements ITextureSource {
	// ===========================================================
	// Fields
	// ===========================================================

	private final Context mContext;
	/**
	 * Absolute file path, passed straight to BitmapFactory.decodeFile.
	 */
	private final String mAssetPath;

	private final int mWidth;
	private final int mHeight;

	// ===========================================================
	// Constructors
	// ===========================================================

	public MyAssetTextureSource(final Context pContext, final String pAssetPath) {
		this.mContext = pContext;
		this.mAssetPath = pAssetPath;

		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		decodeOptions.inJustDecodeBounds = true;
		Bitmap bi = BitmapFactory.decodeFile(pAssetPath);
		// The reported size is fixed at 280×280, whatever the file's real dimensions.
		this.mWidth = 280;
		this.mHeight = 280;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Bitmap loadBitmap() {	

		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// Decodes the file again on every load, and returns null if it cannot be read.
		return BitmapFactory.decodeFile(mAssetPath);
	}

	@Override
	public String toString() {
		// Names the path, for log output.
		return this.getClass().getSimpleName() + "(" + this.mAssetPath + ")";
	}

}
