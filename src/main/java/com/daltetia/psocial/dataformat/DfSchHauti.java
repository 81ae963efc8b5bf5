/*
 * Builds AdaSchHauti adapters from label search pages. Only on the first page for this instance
 * does it tell FrgSearchHuati handlers the result heading and the first page's size. reload resets
 * nothing, so those messages go out once per instance.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.psocial.ada.AdaSchHauti;

public class DfSchHauti implements DataFormat {
    int size = 1;
    String keyWord = "", cateCode = "";
    boolean isFirst = true;

    public DfSchHauti(String keyWord, String cateCode) {
        this.keyWord = keyWord;
        this.cateCode = cateCode;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((SLabelList) father.getBuild()).list.size();
        if (isFirst) {

            // Without a keyword, message 0 carries null. Otherwise it carries text built from the
            // response total and the quoted keyword, for example total 42 and keyword abc give
            // text containing 42 and "abc".
            if (TextUtils.isEmpty(keyWord)) {
                Frame.HANDLES.sentAll("FrgSearchHuati", 0, null);
            } else {
                Frame.HANDLES.sentAll("FrgSearchHuati", 0, "共有" + ((SLabelList) father.getBuild()).total + "个\"" + keyWord + "\"相关话题");
            }
            Frame.HANDLES
                    .sentAll("FrgSearchHuati", 1, size);

            isFirst = false;
        }
        return new AdaSchHauti(context, ((SLabelList) father.getBuild()).list,cateCode);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }

}
