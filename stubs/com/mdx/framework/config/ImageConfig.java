// Stand-in for the UI framework com.mdx.framework (not served by any registry): where images are
// fetched from (settings key image.uri); callers append the image id.
package com.mdx.framework.config;

public class ImageConfig {
	public static String getImageUrl() {
		return BaseConfig.get("image.uri", "") + "/";
	}
}
