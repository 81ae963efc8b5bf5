/*
 * Shows the replies to one shared item and lets the user post a reply or answer a specific reply.
 * The item id and author id come from the launching intent. The replies load through a non-pulling
 * list bound to the reply-list API, and a successful post resets the input and reloads that list.
 * Message 110 switches into reply-to-user mode, which a successful post or scrolling the list
 * ends. The emoji grid pages append emoji text to the input or delete backwards by whole emoji
 * tokens.
 */
package com.daltetia.social.shaiyishai.frg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MNPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SReply;
import com.daltetia.common.proto.apis.ApiSShareReplyList;
import com.daltetia.psocial.simle.ExpressionAdapter;
import com.daltetia.psocial.simle.SmileUtils;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.data.MDataFormat;
import com.daltetia.social.shaiyishai.widget.ExpandGridView;
import com.daltetia.social.shaiyishai.widget.MHeadView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReplyFrg extends MFragment {
	private MNPageListView listview;
	private EditText et_input;
	private ImageButton btn_biaoqing;
	private Button btn_send;
	
	private String id;
	private TextView emptyview;
	private ApiSShareReplyList apiSShareReplyList;
	private String authorId;
	/**
	 * True while answering a specific reply; replyData then holds that reply, and sending adds its
	 * userId.
	 */
	private boolean isReply=false;
	private SReply replyData;
	private List<String> reslist;
	private MHeadView headview;
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(com.daltetia.social.shaiyishai.R.layout.frg_reply);
		init();
	}

	private void init() {
		id = getActivity().getIntent().getStringExtra("id");
		authorId = getActivity().getIntent().getStringExtra("author_id");
		headview=(MHeadView) findViewById(R.id.headview);
		headview.setTitle("评论");
		listview = (MNPageListView) findViewById(R.id.listview);
		listview.setCanPull(false);
		emptyview = (TextView) findViewById(R.id.emptyview);
		et_input = (EditText) findViewById(R.id.et_input);
		btn_biaoqing = (ImageButton) findViewById(R.id.btn_biaoqing);
		btn_send = (Button) findViewById(R.id.btn_send);

		// Builds the names ee_1 to ee_35, which the two grid pages below split 20 and 15.
		reslist = getExpressionRes(35);
		List<View> views = new ArrayList<View>();
		View gv1 = getGridChildView(1);
		View gv2 = getGridChildView(2);
		views.add(gv1);
		views.add(gv2);
		et_input.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Keeps send disabled while the input is empty.
				if (s.length() > 0) {
					btn_send.setEnabled(true);
				} else {
					btn_send.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		et_input.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		btn_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(isReply){
					// In reply mode, message 110 has already set replyData, so its userId can be
					// read; the text is trimmed before sending.
					ApisFactory.getApiSShareAddReply().load(getContext(), ReplyFrg.this,"addReply", id, et_input.getText().toString().trim(),replyData.userId);
				}else{
					ApisFactory.getApiSShareAddReply().load(getContext(), ReplyFrg.this,"addReply", id, et_input.getText().toString().trim());
				}
				
			}
		});
		btn_biaoqing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
			}
		});

		apiSShareReplyList = com.daltetia.common.proto.ApisFactory
				.getApiSShareReplyList();
		// The list API is set up with the item id and these values, then handed to the list below
		// as its loader.
		apiSShareReplyList.get(getContext(), this, "", id, 2.0, "");
		
		listview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Scrolling leaves reply mode and clears the
				// hint. Returning false keeps normal scrolling.
				if (event.getAction()==MotionEvent.ACTION_MOVE) {
					isReply=false;
					et_input.setHint("");
				}
				return false;
			}
		});
		listview.setApiUpdate(apiSShareReplyList);
		// The author id goes to the data format together with this fragment's handle id.
		listview.setDataFormat(new MDataFormat(getHId(), authorId));
		listview.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {

			}

			@Override
			public void onDataLoaded(Son son) {
				// Shows the empty label only when the loaded list has no rows.
				if (listview.getListAdapter().getCount() > 0) {
					emptyview.setVisibility(View.INVISIBLE);
				} else {
					emptyview.setVisibility(View.VISIBLE);
				}
				listview.setSelection(listview.getBottom());
			}
		});
		listview.pullLoad();
	}

	public void addReply(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			// After a successful post, the input and reply mode are cleared, and the list API is
			// reset to its starting values and reloaded so the new reply appears.
			et_input.setText("");
			isReply=false;
			et_input.setHint("");
			apiSShareReplyList.set(id, 2.0, "");
			listview.setApiUpdate(apiSShareReplyList);
			listview.reload();
		}
	}

	/**
	 * 初始化表情资源
	 */
	public List<String> getExpressionRes(int iCount) {
		// Names run ee_1 through ee_N; an iCount of 0 returns an empty list.
		List<String> reslist = new ArrayList<String>();

		for (int x = 1; x <= iCount; x++) {
			String filename = "ee_" + x;
			reslist.add(filename);
		}

		return reslist;
	}

	private View getGridChildView(int i) {
		View view = View.inflate(getActivity(),
				R.layout.expression_gridview, null);
		ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
		List<String> list = new ArrayList<String>();
		// Page 1 takes ee_1 to ee_20 and page 2 the rest, ee_21 to ee_35 for 35 names. Each page
		// ends with a delete key, giving 21 and 16 cells, and page 1 needs at least 20 names or
		// subList throws.
		if (i == 1) {
			List<String> list1 = reslist.subList(0, 20);
			list.addAll(list1);
		} else if (i == 2) {
			list.addAll(reslist.subList(20, reslist.size()));
		}
		list.add("delete_expression");
		final ExpressionAdapter expressionAdapter = new ExpressionAdapter(
				getActivity(), 1, list);
		gv.setAdapter(expressionAdapter);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String filename = expressionAdapter.getItem(position);

				try {
					if (filename != "delete_expression") { // 不是删除键，显示表情
						// 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
						Class clz = Class
								.forName("com.daltetia.psocial.simle.SmileUtils");
						// The emoji name is a public static field of SmileUtils whose string value
						// is turned into emoji text and appended at the end of the input.
						Field field = clz.getField(filename);
						et_input.append(SmileUtils.getSmiledText(
								getActivity(), (String) field.get(null)));
					} else { // 删除文字或者表情
						if (!TextUtils.isEmpty(et_input.getText())) {

							int selectionStart = et_input
									.getSelectionStart();// 获取光标的位置
							// Nothing is deleted when the cursor is at the start.
							if (selectionStart > 0) {
								String body = et_input.getText()
										.toString();
								String tempStr = body.substring(0,
										selectionStart);
								// With text "ab[xy]" and the cursor at 6, "[" is found at 2. If
								// "[xy]" is a known emoji key, characters 2 to 6 are removed
								// together; otherwise only the character before the cursor is
								// removed.
								int i = tempStr.lastIndexOf("[");// 获取最后一个表情的位置
								if (i != -1) {
									CharSequence cs = tempStr.substring(i,
											selectionStart);
									if (SmileUtils.containsKey(cs.toString()))
										et_input.getEditableText().delete(
												i, selectionStart);
									else
										et_input.getEditableText().delete(
												selectionStart - 1,
												selectionStart);
								} else {
									et_input.getEditableText().delete(
											selectionStart - 1, selectionStart);
								}
							}
						}

					}
					SmileUtils.getSmiledText(getActivity(), et_input
							.getText().toString());

				} catch (Exception e) {
					// Reflection and editing errors are only logged, and the input keeps whatever
					// state it had when the error occurred.
					Log.e(e.toString(), e.toString());
				}

			}
		});
		return view;
	}

	@Override
	public void disposeMsg(int what, Object o) {
		switch (what) {
		case 100:
			// Replaces the list API's last parameter with the message string and rebinds the list,
			// without reloading it here.
			apiSShareReplyList.set(id, 2.0, (String) o);
			listview.setApiUpdate(apiSShareReplyList);
			break;
		case 110:
			isReply=true;
			replyData=(SReply) o;
			// Enters reply mode for the given SReply and shows its nickname in the input hint.
			et_input.setHint("回复"+replyData.nickName+":");
			break;

		}
	}
}
