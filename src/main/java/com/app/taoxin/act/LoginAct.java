/*
 * A subclass of NoTitleAct with no members of its own, so it behaves exactly as NoTitleAct.
 */
package com.app.taoxin.act;

import com.mdx.framework.activity.NoTitleAct;

public class LoginAct extends NoTitleAct {
}
