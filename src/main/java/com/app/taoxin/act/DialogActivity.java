/*
 * A subclass of IndexAct that adds no members of its own.
 */
package com.app.taoxin.act;

import com.mdx.framework.activity.IndexAct;

public class DialogActivity extends IndexAct {
}
