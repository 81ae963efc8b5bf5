/*
 * Builds AdaSearchHuati adapters from label search results. On the first page for this instance,
 * it sends FrgSearchAll handlers a ModelDataType heading as message 100 and the page size as
 * message 101.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SLabelList;
import com.daltetia.psocial.ada.AdaSearchHuati;
import com.daltetia.psocial.model.ModelDataType;

public class DfSearchHuati implements DataFormat {
    int size = 1;
    String keyWord = "", cateCode = "";
    boolean isFirst = true;

    public DfSearchHuati(String keyWord, String cateCode) {
        isFirst = true;
        this.keyWord = keyWord;
        this.cateCode = cateCode;
    }

    @Override
    public boolean hasNext() {
        // size is a list length, so it does not reach Integer.MAX_VALUE in practice and hasNext
        // stays false.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((SLabelList) father.getBuild()).list.size();
        if (isFirst) {
            if (TextUtils.isEmpty(keyWord)) {
                // The ModelDataType pairs the text with a flag: null with 1 when no keyword was
                // given, and the total-and-keyword text with 0 otherwise.
                Frame.HANDLES.sentAll("FrgSearchAll", 100, new ModelDataType(null, 1));
            } else {
                Frame.HANDLES.sentAll("FrgSearchAll", 100, new ModelDataType("共有" + ((SLabelList) father.getBuild()).total + "个\"" + keyWord + "\"相关话题", 0));
            }
            Frame.HANDLES
                    .sentAll("FrgSearchAll", 101, size);

            isFirst = false;
        }
        return new AdaSearchHuati(context, ((SLabelList) father.getBuild()).list, cateCode);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }

}
