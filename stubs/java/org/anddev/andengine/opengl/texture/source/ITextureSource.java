// Stand-in for AndEngine's ITextureSource: a picture's size and bitmap.
package org.anddev.andengine.opengl.texture.source;

import android.graphics.Bitmap;

public interface ITextureSource {
	int getWidth();

	int getHeight();

	Bitmap loadBitmap();
}
