/*
 * Loads the user's friends and turns each one into a SortModel, with a section letter from the
 * pinyin of the nickname. The list is sorted with PinyinComparator and shown through a
 * SortAdapter. The side bar scrolls to the first row for a touched letter. Tapping a row opens
 * FrgPersonmsginfo for that friend. The search button reloads with the typed text. Each successful
 * response rebuilds the list and the adapter, and message 1001 triggers a fresh unfiltered load.
 */
package com.daltetia.ouyu.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SUser;
import com.daltetia.common.proto.SUserList;
import com.daltetia.common.proto.apis.ApiSMyFriends;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;
import com.daltetia.ouyu.sortlistview.CharacterParser;
import com.daltetia.ouyu.sortlistview.PinyinComparator;
import com.daltetia.ouyu.sortlistview.SideBar;
import com.daltetia.ouyu.sortlistview.SortAdapter;
import com.daltetia.ouyu.sortlistview.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 好友列表
 *
 */
public class FrgFriendsSortlistview extends MFragment {
    public Headlayout head;
    public ListView sortlistview_lvcountry;
    public Button sortlistview_btnsearch;
    public EditText sortlistview_edtsearch;
    public TextView sortlistview_dialog;
    public SideBar sortlistview_sidrbar;
    /**
     * Null until the first successful response. The side bar listener returns early while it is
     * null.
     */
    private SortAdapter adapter;
    private CharacterParser characterParser;
    /**
     * Rebuilt on every successful response, so old rows never mix with new ones.
     */
    private List<SortModel> SourceDateList;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sortlistview);
        initView();
    }

    private ApiSMyFriends apifriends;

    private void initView() {
        head = (Headlayout) findViewById(R.id.head);
        sortlistview_btnsearch = (Button) findViewById(R.id.sortlistview_btnsearch);
        sortlistview_edtsearch = (EditText) findViewById(R.id.sortlistview_edtsearch);
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();
        sortlistview_lvcountry = (ListView) findViewById(R.id.sortlistview_lvcountry);
        sortlistview_dialog = (TextView) findViewById(R.id.sortlistview_dialog);
        sortlistview_sidrbar = (SideBar) findViewById(R.id.sortlistview_sidrbar);
        head.setLeftListener(getActivity());
        head.setTitle("我的好友");
        LoadingShow = true;
        apifriends = ApisFactory.getApiSMyFriends();

        // The first request, for page 1 with no search text. The reply arrives in SMyFriends.
        apifriends.load(getActivity(), this, "SMyFriends", 1d);
        // 设置右侧触摸监听
        sortlistview_sidrbar
                .setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(String s) {
                        // 该字母首次出现的位置
                        if (adapter == null) {
                            return;
                        }
                        // Uses the letter's char code. For example, touching "B" jumps to the
                        // first row whose section is B. If no row has that letter, -1 comes back
                        // and the list does not move.
                        int position = adapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            sortlistview_lvcountry.setSelection(position);
                        }

                    }
                });
        sortlistview_lvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                Helper.startActivity(getActivity(), FrgPersonmsginfo.class, NoTitleAct.class, "userid", ((SortModel) adapter.getItem(position)).getId());
            }
        });
        sortlistview_btnsearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The search text is sent as typed; an empty field sends "".
                apifriends.load(getActivity(), FrgFriendsSortlistview.this, "SMyFriends", 1d, sortlistview_edtsearch.getText().toString());
            }
        });
    }
    @Override
    public void disposeMsg(int type, Object msg) {
        // Message 1001 reloads without the search text, so any filter shown before is dropped.
        if(type==1001){
            apifriends.load(getActivity(),FrgFriendsSortlistview.this,"SMyFriends",1d);
        }
    }

    public void SMyFriends(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            // The loading indicator flag is cleared only on success.
            LoadingShow = false;
            SUserList result = (SUserList) son.getBuild();
            SourceDateList = filledData(result.users);
            // 根据a-z进行排序源数据
            Collections.sort(SourceDateList, pinyinComparator);
            // A new adapter replaces the old one each time, so the side bar and item clicks always
            // use the current list.
            adapter = new SortAdapter(getActivity(), SourceDateList);
            sortlistview_lvcountry.setAdapter(adapter);

        }
    }

    /**
     * 为ListView填充数据
     */
    @SuppressLint("DefaultLocale")
    private List<SortModel> filledData(List<SUser> date) {
        // Builds one SortModel per user, in input order; sorting happens afterwards in SMyFriends.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).nickName);
            sortModel.setId(date.get(i).id);
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).nickName);
            // An empty pinyin gives "#", which is grouped under "#" below. For example, the
            // pinyin "zhang" gives "Z".
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // toUpperCase here uses the default locale, which the lint suppression on this
                // method covers. A first character such as a digit, or the "#" from an empty
                // pinyin, goes to the "#" section.
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

}
