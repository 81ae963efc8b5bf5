/*
 * Shows a picker for one profile field, chosen by the "from" intent extra, as a list of cards
 * built from fixed string arrays. create runs initView, which reads the extras, fills the arrays
 * and builds one CardAdapter for the matching category; loaddata does nothing. For most categories
 * the list starts with a CardUsereidtadd card followed by one CardUsereditchoice per array entry.
 * For the label-style categories, entries named in the comma-separated "labels" extra start
 * checked. When the fragment is destroyed, onDestroy gathers the checked choices from that adapter
 * and broadcasts them to "FrgPersoninfo" with a category-specific message code.
 */
package com.daltetia.ouyu.frg;

import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.ouyu.Card.CardUsereditchoice;
import com.daltetia.ouyu.Card.CardUsereidtadd;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.Headlayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Both the array that feeds the list and the message code sent back depend on strFrom, so the same
 * string must be matched in initView and in onDestroy.
 */
public class FrgUserinfoeditnext extends BaseFrg {
    public Headlayout head;
    public ListView userinfoeditnext_listview;
    /**
     * Rows handed to the adapter, rebuilt in whichever initView branch runs; onDestroy reads the
     * rows back through the adapter, not through this field.
     */
    private List<Card<?>> listCards;
    /**
     * strFrom selects the category; strLabel holds the earlier chosen entries as one
     * comma-separated string and is used only to pre-check cards.
     */
    private String strFrom, strLabel;
    /**
     * Option texts per category; a card's text is compared with the "labels" entries by exact
     * string equality, so a label must match an array entry character for character to show as
     * checked.
     */
    private String[] strsArea, strsXingZuo, strsJob;
    private String[] strsBiaoqian, strsYundong, strsYinyue, strsShiwu, strsDianying, strsBook, strsLvxing;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout must be inflated before initView, since initView looks up head and the list
        // by id.
        setContentView(R.layout.frg_userinfoeditnext);
        initView();
        loaddata();
    }

    private void initView() {
        // Both extras come from the hosting activity's intent, not from fragment arguments.
        strLabel = getActivity().getIntent().getStringExtra("labels");
        strFrom = getActivity().getIntent().getStringExtra("from");
        head = (Headlayout) findViewById(R.id.head);
        userinfoeditnext_listview = (ListView) findViewById(R.id.userinfoeditnext_listview);
        // Passes the activity as the listener for the header's left control.
        head.setLeftListener(getActivity());
        strsJob = new String[]{"学生", "IT/互联网/通信", "媒体/公关", "金融", "法律", "咨询", "文化/艺术", "影视/娱乐",
                "教育/科研", "房地产/建筑", "医药/健康", "能源/环保", "政府机构", "其他"};
        strsArea = new String[]{"中国", "日本", "韩国", "新加坡", "马来西亚", "美国", "加拿大", "澳大利亚", "俄罗斯",
                "英国", "法国", "德国", "瑞士", "意大利", "西班牙", "葡萄牙", "荷兰", "比利时", "奥地利", "新西兰", "瑞典",
                "丹麦", "芬兰", "纽西兰", "菲律宾", "泰国", "越南", "印度"};
        strsBiaoqian = new String[]{"萌萌哒", "女汉子", "强迫症", "拖延症", "极品吃货", "叫我逗比", "双重人格", "喜欢简单",
                "敢爱敢恨", "选择恐惧症", "宅", "文艺", "靠谱", "局气", "厚道", "有面儿", "讲义气", "女友永远是对的"};
        strsYundong = new String[]{"游泳", "单车", "足球", "滑板", "滑雪", "兵乓球", "羽毛球", "网球", "街舞", "瑜伽", "跑步",
                "篮球", "高尔夫", "台球", "舞蹈", "健身房", "射箭", "击剑", "射击", "拳击", "跆拳道", "爬山"};
        strsYinyue = new String[]{"欧美", "日韩", "流行", "摇滚", "电子", "R&B", "嘻哈"};
        strsShiwu = new String[]{"北京烤鸭", "港式早茶", "火锅", "烤串", "麻辣烫", "麻辣香锅", "麻小", "生煎包", "卤肉饭",
                "寿司", "生鱼片"};
        strsDianying = new String[]{"肖申克的救赎", "霸王别姬", "这个杀手不太冷", "教父", "阿甘正传", "泰坦尼克号", "盗梦空间",
                "海上钢琴师", "搏击俱乐部", "低俗小说", "蝙蝠侠", "千与千寻", "罗马假日"};
        strsBook = new String[]{"金庸", "古龙", "鲁迅", "韩寒", "郭敬明", "王朔", "三毛", "亦舒", "张爱玲", "几米", "村上春树",
                "海贼王", "灌篮高手"};
        strsLvxing = new String[]{"成都", "大理", "三亚", "丽江", "香格里拉", "西藏", "鼓浪屿", "张家界", "九寨沟", "台湾", "日本",
                "北海道", "韩国"};
        strsXingZuo = new String[]{"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座",
                "摩羯座", "水瓶座", "双鱼座"};
        // At most one branch runs. "job" and "scope" show plain choices with no add card and no
        // pre-checking, and a missing or unknown "from" sets no adapter at all.
        if (strFrom != null && strFrom.equals("job")) {
            listCards = new ArrayList<Card<?>>();
            for (int i = 0; i < strsJob.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsJob[i], "job");
                listCards.add(cardUsereditchoice);
            }
            // This adapter is what onDestroy later reads to collect the selection.
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("scope")) {
            listCards = new ArrayList<Card<?>>();
            for (int i = 0; i < strsXingZuo.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsXingZuo[i], "scope");
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("area")) {
            listCards = new ArrayList<Card<?>>();
            // The add card sits at position 0, so choice cards start at index 1: with "area" the
            // list has 1 + 28 = 29 rows. Unlike the label categories, "area" does no pre-checking.
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("area");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsArea.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsArea[i], "area");
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("biaoqian")) {
            listCards = new ArrayList<Card<?>>();
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("biaoqian");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsBiaoqian.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsBiaoqian[i], "biaoqian");
                // Checks a card when its text equals any comma-separated entry of strLabel. For
                // example, labels "宅,文艺" mark those two of the 18 tags, while a label that is not
                // in the array matches no card. The string is split again on every loop test and
                // comparison.
                for (int j = 0; j < strLabel.split(",").length; j++) {
                    if (cardUsereditchoice.getItem().equals(strLabel.split(",")[j])) {
                        cardUsereditchoice.setCheck(true);
                    }
                }
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("yinyue")) {
            listCards = new ArrayList<Card<?>>();
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("yinyue");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsYinyue.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsYinyue[i], "yinyue");
                for (int j = 0; j < strLabel.split(",").length; j++) {
                    if (cardUsereditchoice.getItem().equals(strLabel.split(",")[j])) {
                        cardUsereditchoice.setCheck(true);
                    }
                }
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("yundong")) {
            listCards = new ArrayList<Card<?>>();
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("yundong");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsYundong.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsYundong[i], "yundong");
                for (int j = 0; j < strLabel.split(",").length; j++) {
                    if (cardUsereditchoice.getItem().equals(strLabel.split(",")[j])) {
                        cardUsereditchoice.setCheck(true);
                    }
                }
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("book")) {
            listCards = new ArrayList<Card<?>>();
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("book");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsBook.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsBook[i], "book");
                for (int j = 0; j < strLabel.split(",").length; j++) {
                    if (cardUsereditchoice.getItem().equals(strLabel.split(",")[j])) {
                        cardUsereditchoice.setCheck(true);
                    }
                }
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("food")) {
            listCards = new ArrayList<Card<?>>();
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("food");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsShiwu.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsShiwu[i], "food");
                for (int j = 0; j < strLabel.split(",").length; j++) {
                    if (cardUsereditchoice.getItem().equals(strLabel.split(",")[j])) {
                        cardUsereditchoice.setCheck(true);
                    }
                }
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("lvxing")) {
            listCards = new ArrayList<Card<?>>();
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("lvxing");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsLvxing.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsLvxing[i], "lvxing");
                for (int j = 0; j < strLabel.split(",").length; j++) {
                    if (cardUsereditchoice.getItem().equals(strLabel.split(",")[j])) {
                        cardUsereditchoice.setCheck(true);
                    }
                }
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        } else if (strFrom != null && strFrom.equals("movie")) {
            listCards = new ArrayList<Card<?>>();
            CardUsereidtadd cardUsereidtadd = new CardUsereidtadd("movie");
            listCards.add(cardUsereidtadd);
            for (int i = 0; i < strsDianying.length; i++) {
                CardUsereditchoice cardUsereditchoice = new CardUsereditchoice(strsDianying[i], "movie");
                for (int j = 0; j < strLabel.split(",").length; j++) {
                    if (cardUsereditchoice.getItem().equals(strLabel.split(",")[j])) {
                        cardUsereditchoice.setCheck(true);
                    }
                }
                listCards.add(cardUsereditchoice);
            }
            userinfoeditnext_listview.setAdapter(new CardAdapter(getActivity(), listCards));
        }
    }

    /**
     * Empty; all setup happens in initView.
     */
    public void loaddata() {
    }

    /**
     * Runs after super.onDestroy. The adapter's list still holds the card objects, and their
     * isCheck flags carry the state to be reported.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        List<String> list = new ArrayList<String>();

        // Walks the adapter's list in order, so the result keeps array order rather than the order
        // of checking. The CardUsereidtadd card fails the instanceof test and is skipped.
        for (int i = 0; i < ((CardAdapter) userinfoeditnext_listview.getAdapter()).getList().size(); i++) {

            if (((CardAdapter) userinfoeditnext_listview.getAdapter()).getList().get(i) instanceof CardUsereditchoice
                    && (((CardUsereditchoice) (((CardAdapter) userinfoeditnext_listview.getAdapter()).getList().get(i))).isCheck == true)) {
                list.add(((CardUsereditchoice) (((CardAdapter) userinfoeditnext_listview.getAdapter()).getList().get(i))).getItem());
            }

        }

        // Only the seven label-style categories send a result; for "job", "scope" and "area" the
        // collected list is not sent from here.
        if (strFrom != null && strFrom.equals("biaoqian")) {
            // Broadcasts to handlers registered under "FrgPersoninfo". Each category uses its own
            // code, 1003 to 1009, so the receiver can tell which field the list belongs to. An
            // empty list is still sent when nothing is checked.
            Frame.HANDLES.sentAll("FrgPersoninfo", 1003, list);
        } else if (strFrom != null && strFrom.equals("yinyue")) {
            Frame.HANDLES.sentAll("FrgPersoninfo", 1004, list);
        } else if (strFrom != null && strFrom.equals("yundong")) {
            Frame.HANDLES.sentAll("FrgPersoninfo", 1005, list);
        } else if (strFrom != null && strFrom.equals("book")) {
            Frame.HANDLES.sentAll("FrgPersoninfo", 1006, list);
        } else if (strFrom != null && strFrom.equals("food")) {
            Frame.HANDLES.sentAll("FrgPersoninfo", 1007, list);
        } else if (strFrom != null && strFrom.equals("lvxing")) {
            Frame.HANDLES.sentAll("FrgPersoninfo", 1008, list);
        } else if (strFrom != null && strFrom.equals("movie")) {
            Frame.HANDLES.sentAll("FrgPersoninfo", 1009, list);
        }
    }

    /**
     * Message 1001 finishes the hosting activity; every other code is ignored.
     */
    @Override
    public void disposeMsg(int what, Object obj) {
        switch (what) {
            case 1001:
                getActivity().finish();
                break;

            default:
                break;
        }
    }
}
