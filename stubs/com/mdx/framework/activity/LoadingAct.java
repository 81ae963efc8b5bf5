// Stand-in for the UI framework com.mdx.framework (not served by any registry): host of the start
// (loading) screen, without a title bar.
package com.mdx.framework.activity;

public class LoadingAct extends NoTitleAct {
}
