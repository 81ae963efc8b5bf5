/*
 * Builds a card-picker view over saved bank cards. The constructor loads every card from the
 * database and reads the selected index from the "data" preferences. If there are no cards, it can
 * seed one from a successful JSON reply. getListData flattens cardList into row maps, with cards
 * that Rule.onDivideCard accepts first, then an "add" row, then the remaining cards. Each card row
 * keeps its cardList index as "id", so the click handlers and refresh methods can index cardList
 * directly. Handlers change the row maps and then call notifyDataSetChanged, and Rule callbacks
 * report adding, choosing and quitting.
 */
package com.melvitix.csiipay.card;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitix.csiipay.R;
import com.melvitix.csiipay.adapter.CommonAdapter;
import com.melvitix.csiipay.adapter.ViewHolder;
import com.melvitix.csiipay.db.BankCardDao;
import com.melvitix.csiipay.db.DaoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChooseCard {
    /**
     * Index into cardList of the selected card, default 0. It is saved under "ischoose" in the
     * "data" preferences.
     */
    private int choose = 0;
    private Activity activity;
    private List<BankCard> cardList;
    private DaoSession daoSession;
    private Rule rule;
    /**
     * One map per row, with keys logo, card, edit, delete, id and choice. The adapter holds this
     * same list, so it is cleared and refilled in place rather than replaced.
     */
    private List<Map<String, Object>> dataList;
    private CommonAdapter adapter;
    private String tag = "json";
    /**
     * Set in getCardList, and later used by refreshCommit to delete rows, so getCardList must run
     * first.
     */
    private BankCardDao bankCardDao;

    public ChooseCard(Activity activity, JSONObject jsonObject, DaoSession daoSession, Rule rule) {
        this.activity = activity;
        this.rule = rule;
        this.daoSession = daoSession;
        // daoSession must already be assigned, because getCardList reads it.
        cardList = getCardList(jsonObject);
    }

    private List<BankCard> getCardList(JSONObject jsonObject) {
        bankCardDao = daoSession.getBankCardDao();
        cardList = bankCardDao.queryBuilder().list();
        SharedPreferences data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        choose = data.getInt("ischoose", 0);


        if (cardList == null) {
            cardList = new ArrayList<>();
        }
        // A JSON reply is used only when the database holds no cards. Saved cards always take
        // precedence.
        if (cardList.size() <= 0 && jsonObject != null) {
            if (jsonObject.optString("respCode").equals("00000000")) {
                BankCard card = new BankCard();
                card.setCardNo(jsonObject.optString("acctNbr"));
                // setBankId also derives the logo, so no separate logo call is needed.
                card.setBankId(jsonObject.optString("payerBankNbr"));
                card.setBankName(jsonObject.optString("payerBankName"));
                card.setCardType(jsonObject.optString("payerAcctType"));
                card.setMobile(jsonObject.optString("mobileNo"));
                cardList.add(card);
                bankCardDao = daoSession.getBankCardDao();
                // At this point the list holds only the card just built, so this loop inserts
                // exactly one card.
                for (int j = 0; j < cardList.size(); j++) {
                    bankCardDao.insert(cardList.get(j));
                }
            }
            // If respCode is anything else, the list returned is empty.
            return cardList;
        }
        return cardList;
    }

    /**
     * "id" is the cardList index, not the row position. For example, if cards A and B sit at
     * indexes 0 and 1 and only B passes onDivideCard, the rows are B (id 1), the add row (id
     * 9999), then A (id 0). Each rebuild resets "delete" to false, which drops any pending delete.
     */
    private void getListData(boolean edit) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        for (int i = 0; i < cardList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            BankCard card = cardList.get(i);
            if (rule.onDivideCard(card)) {
                map.put("logo", card.getBankLogo());
                map.put("card", card.getBankName() + " " + BankCard.getCardType(card.getCardType()) + BankCard.getCardLastFour(card.getCardNo()));
                map.put("edit", edit);
                map.put("delete", false);
                map.put("id", i);
                if (i == choose) {
                    map.put("choice", "choose");
                } else {
                    map.put("choice", "");
                }
                dataList.add(map);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("logo", R.drawable.logo_add);
        map.put("edit", edit);
        map.put("delete", false);
        map.put("card", "使用新卡付款");
        // The add row is recognised by choice "add", not by this id.
        map.put("id", 9999);
        map.put("choice", "add");
        dataList.add(map);
        // A second pass puts the cards onDivideCard rejects after the add row.
        for (int i = 0; i < cardList.size(); i++) {
            Map<String, Object> map2 = new HashMap<>();
            BankCard card = cardList.get(i);
            if (!rule.onDivideCard(card)) {
                map2.put("logo", card.getBankLogo());
                map2.put("card", card.getBankName() + " " + BankCard.getCardType(card.getCardType()) + BankCard.getCardLastFour(card.getCardNo()));
                map2.put("edit", edit);
                map2.put("delete", false);
                map2.put("id", i);
                if (i == choose) {
                    map2.put("choice", "choose");
                } else {
                    map2.put("choice", "");
                }
                dataList.add(map2);
            }
        }
    }

    /**
     * Each call inflates a new view and replaces the adapter field, so refreshes only reach the
     * adapter made last. Rows start in view mode.
     */
    public View getView() {
        View v = View.inflate(activity, R.layout.card, null);
        final ListView list = (ListView) v.findViewById(R.id.list);
        final TextView operation = (TextView) v.findViewById(R.id.operation);

        getListData(false);
        // There are three row modes. In view mode, the selected card shows its logo and a tick
        // icon. In edit mode, card rows show a delete button. In edit mode with "delete" set, that
        // button is hidden and a commit button is shown. The add row shows only its arrow icon in
        // every mode.
        adapter = new CommonAdapter(activity, dataList, R.layout.card_item) {
            @Override
            public void convert(ViewHolder holder, int position, Object data) {
                final Map<String, Object> map = (Map<String, Object>) data;
                View delete = holder.getView(R.id.delete);
                ImageView logo = (ImageView) holder.getView(R.id.logo);
                ImageView icon = (ImageView) holder.getView(R.id.icon);
                View commit = holder.getView(R.id.commit);
                holder.setText(R.id.card, map.get("card").toString());
                if ((boolean) map.get("edit")) {
                    if ((boolean) map.get("delete")) {
                        delete.setVisibility(View.GONE);
                        switch (map.get("choice").toString()) {
                            case "choose":
                                logo.setVisibility(View.VISIBLE);
                                logo.setImageResource((Integer) map.get("logo"));
                                icon.setVisibility(View.GONE);
                                commit.setVisibility(View.VISIBLE);
                                break;
                            case "add":
                                logo.setVisibility(View.GONE);
                                icon.setVisibility(View.VISIBLE);
                                icon.setImageResource(R.drawable.arrow_right);
                                commit.setVisibility(View.GONE);
                                break;
                            default:
                                logo.setVisibility(View.VISIBLE);
                                logo.setImageResource((Integer) map.get("logo"));
                                icon.setVisibility(View.GONE);
                                commit.setVisibility(View.VISIBLE);
                                break;
                        }
                        // Listeners are set on every bind, so a recycled row always acts on the id
                        // of the map it currently shows.
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A confirmed delete removes the card from storage and from both
                                // lists.
                                refreshCommit((int) map.get("id"));
                            }
                        });

                    } else {
                        commit.setVisibility(View.GONE);
                        switch (map.get("choice").toString()) {
                            case "choose":
                                delete.setVisibility(View.VISIBLE);
                                logo.setVisibility(View.VISIBLE);
                                logo.setImageResource((Integer) map.get("logo"));
                                icon.setVisibility(View.GONE);
                                break;
                            case "add":
                                delete.setVisibility(View.GONE);
                                logo.setVisibility(View.GONE);
                                icon.setVisibility(View.VISIBLE);
                                icon.setImageResource(R.drawable.arrow_right);
                                break;
                            default:
                                delete.setVisibility(View.VISIBLE);
                                logo.setVisibility(View.VISIBLE);
                                logo.setImageResource((Integer) map.get("logo"));
                                icon.setVisibility(View.GONE);
                                break;
                        }
                    }
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only marks this row as pending delete. Nothing is removed until
                            // commit is tapped.
                            refreshDelete((int) map.get("id"));
                        }
                    });
                } else {
                    delete.setVisibility(View.GONE);
                    commit.setVisibility(View.GONE);
                    switch (map.get("choice").toString()) {
                        case "choose":
                            logo.setVisibility(View.VISIBLE);
                            logo.setImageResource((Integer) map.get("logo"));
                            icon.setVisibility(View.VISIBLE);
                            icon.setImageResource(R.drawable.icon_select);
                            break;
                        case "add":
                            logo.setVisibility(View.GONE);
                            icon.setVisibility(View.VISIBLE);
                            icon.setImageResource(R.drawable.arrow_right);
                            break;
                        default:
                            logo.setVisibility(View.VISIBLE);
                            logo.setImageResource((Integer) map.get("logo"));
                            icon.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly, because the list has no header rows.
                Map<String, Object> map = dataList.get(position);
                currentpos = position;
                // Clicking the add row stores no selection. The stored value is the card's
                // cardList index; the next construction reads it back as choose.
                if (!map.get("choice").equals("add")) {
                    SharedPreferences data = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = data.edit();
                    editor.putInt("ischoose", (int) map.get("id"));
                    editor.commit();
                }
                // For card rows this is a cardList index. For the add row it is 9999, which is
                // never used as an index.
                int index = (int) map.get("id");
                if (map.get("choice").equals("add")) {
                    rule.onAddCard();
                } else if ((boolean) map.get("edit")) {
                    // In edit mode, tapping a card cancels that row's pending delete.
                    refreshEdit(index);
                } else {
                    // The listener receives the card before refresh updates choose and the row
                    // marks.
                    rule.onChooseCard(cardList.get(index));
                    refresh(index);
                }
            }
        });

        v.findViewById(R.id.quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rule.onQuit();
            }
        });
        // The button's label is the only record of the mode: "编辑" means view mode is showing, and
        // "完成" means edit mode is showing. Each switch rebuilds the rows, which also clears any
        // pending delete.
        operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operation.getText().toString().equals("编辑")) {
                    operation.setText("完成");
                    getListData(true);
                    adapter.notifyDataSetChanged();
                } else {
                    operation.setText("编辑");
                    getListData(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        return v;
    }

    public List<BankCard> getCardList() {
        return cardList;
    }

    /**
     * Returns null when the stored index is past the end. For example, an empty list with choose 0
     * returns null.
     */
    public BankCard getChoose() {
        if (choose < cardList.size()) {
            return cardList.get(choose);
        } else {
            return null;
        }
    }

    /**
     * Marks the row whose id matches and clears the mark on the other card rows. choose changes
     * only if a row with that id exists.
     */
    private void refresh(int choose) {
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, Object> map = dataList.get(i);
            if (!map.get("choice").equals("add")) {
                if ((int) map.get("id") == choose) {
                    this.choose = choose;
                    map.put("choice", "choose");
                } else {
                    map.put("choice", "");
                }
            }
            dataList.set(i, map);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Static, so it is shared by all instances: the dataList position of the last row clicked.
     */
    public static int currentpos;

    /**
     * Removes the card from the "card" preferences, keyed by its last-four form, from the
     * database, and from both lists. If the deleted card was selected, choose falls back to 0;
     * a later card's index shifts down. The new choose is stored as "ischoose".
     */
    private void refreshCommit(int id) {
        SharedPreferences data = activity.getSharedPreferences("card", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = data.edit();
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, Object> map = dataList.get(i);
            if ((int) map.get("id") == id) {
                //delete
                if (this.choose == id) {
                    this.choose = 0;
                } else if (this.choose > id) {
                    this.choose--;
                }
                // The next construction reads the selection back, so it is stored shifted too.
                activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putInt("ischoose", this.choose).commit();
                // This key is built from the card number, so it must be read before
                // cardList.remove(id) shifts the list.
                editor.remove(BankCard.getCardLastFour(cardList.get(id).getCardNo()));
                editor.commit();
                bankCardDao.delete(cardList.get(id));
                // Removing while iterating is safe here only because the loop breaks straight
                // after.
                dataList.remove(i);
                cardList.remove(id);
                // Renumbers the later cards so their ids still index cardList. For example,
                // deleting id 1 of three cards turns id 2 into 1. The add row keeps 9999.
                for (Map<String, Object> row : dataList) {
                    if (!row.get("choice").equals("add") && (int) row.get("id") > id) {
                        row.put("id", (int) row.get("id") - 1);
                    }
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the delete flag on exactly the row with this id and clears it on all others, the add
     * row included.
     */
    private void refreshDelete(int id) {
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, Object> map = dataList.get(i);
            if ((int) map.get("id") == id) {
                map.put("delete", true);
                dataList.set(i, map);
            } else {
                map.put("delete", false);
                dataList.set(i, map);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears only the matching row's flag. The other rows keep theirs.
     */
    private void refreshEdit(int id) {
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, Object> map = dataList.get(i);
            if ((int) map.get("id") == id) {
                map.put("delete", false);
                dataList.set(i, map);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
