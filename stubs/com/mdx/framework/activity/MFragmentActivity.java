// Stand-in for the UI framework com.mdx.framework (not served by any registry): an MActivity whose
// screen manages its own fragments.
package com.mdx.framework.activity;

public class MFragmentActivity extends MActivity {
}
