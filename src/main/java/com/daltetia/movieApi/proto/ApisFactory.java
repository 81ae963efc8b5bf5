/*
 * Hands out a new ApiMGetMovieOrderInfo on each call, never a shared one.
 */
package com.daltetia.movieApi.proto;

import com.daltetia.movieApi.proto.apis.*;

public class ApisFactory {
	public static ApiMGetMovieOrderInfo getApiMGetMovieOrderInfo() {
		return new ApiMGetMovieOrderInfo();
	}
}
