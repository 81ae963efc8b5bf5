// Stand-in for the UI framework com.mdx.framework (not served by any registry): a loaded image as
// handed to image-loaded listeners.
package com.mdx.framework.server.image.impl;

import android.graphics.Bitmap;

public class MBitmap {
	private final Bitmap bitmap;

	public MBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
