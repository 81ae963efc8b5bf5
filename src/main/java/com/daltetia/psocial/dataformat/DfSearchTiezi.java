/*
 * Turns one page of topic search results into a list adapter and reports the result count to the
 * screen named by from. Each getAdapter call records the page size, which hasNext uses to decide
 * whether to ask for more. It then sends a header line as message 100 and the raw total as message
 * 101 through Frame.HANDLES, and only after that builds the adapter.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaSearchTiezi;
import com.daltetia.psocial.model.ModelDataType;

public class DfSearchTiezi implements DataFormat {
	/**
	 * Holds the item count of the latest page. It starts at 1, so hasNext is false until a page of
	 * ten or more arrives.
	 */
	int size = 1;
	String keyWord = "";
	String from = "";
	boolean isFirst=true;
	public DfSearchTiezi(String keyWord,String from) {
		super();
		this.keyWord = keyWord;
		this.from = from;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public void reload() {
	}

	@Override
	public com.mdx.framework.adapter.MAdapter<?> getAdapter(Context context,
			com.mdx.framework.server.api.Son son, int pos) {
		size = Integer.parseInt(((STopicList) son.getBuild()).list.size() + "");
		if(TextUtils.isEmpty(keyWord)){
			Frame.HANDLES.sentAll(from, 100, new ModelDataType(null, 0));
		}else{
			Frame.HANDLES.sentAll(
					from,
					100,
					new ModelDataType("共有"
							+ ((STopicList) son.getBuild()).total + "个\""
							+ keyWord + "\"相关帖子", 0));
		}
		Frame.HANDLES.sentAll(from, 101,
				((STopicList) son.getBuild()).total);
		return new AdaSearchTiezi(context, ((STopicList) son.getBuild()).list,from);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
