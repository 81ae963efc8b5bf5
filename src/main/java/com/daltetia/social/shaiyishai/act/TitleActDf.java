package com.daltetia.social.shaiyishai.act;

import com.mdx.framework.activity.TitleAct;

/** Host of the module's screens that draw their own header in the title bar. */
public class TitleActDf extends TitleAct {
}
