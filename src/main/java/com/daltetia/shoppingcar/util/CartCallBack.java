/*
 * Receives the response Son once a cart request succeeds.
 */
package com.daltetia.shoppingcar.util;

import com.mdx.framework.server.api.Son;

public interface CartCallBack {
    void onCartBack(Son son);
}
