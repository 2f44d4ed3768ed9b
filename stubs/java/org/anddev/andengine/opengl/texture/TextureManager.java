// Stand-in for AndEngine's TextureManager: loads each source's bitmap.
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	/**
	 * Loads at once; AndEngine queues the texture for the GL thread.
	 */
	public void loadTexture(Texture pTexture) {
		pTexture.load();
	}
}
