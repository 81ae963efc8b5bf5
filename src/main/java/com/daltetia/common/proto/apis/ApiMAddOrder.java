/*
 * Subclass of ApiUpdate that declares no members of its own, so it offers only what ApiUpdate
 * provides.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

public class ApiMAddOrder extends ApiUpdate {
}
