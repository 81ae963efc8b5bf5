// Stand-in for the UI framework com.mdx.framework (not served by any registry): host showing a
// fragment under a title bar.
package com.mdx.framework.activity;

public class TitleAct extends MActivityActionbar {
}
