/*
 * Declares an ApiUpdate subclass that adds no members of its own.
 */
package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

public class ApiMToCMBPay extends ApiUpdate {
}
