/*
 * Selectable list card holding one word and a source string, bound to a Usereditchoice view holder
 * that receives the card, the word and the source.
 */
package com.daltetia.ouyu.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.ouyu.item.Usereditchoice;

public class CardUsereditchoice extends Card<String> {
    public String item;

    /**
     * Selection flag, false until setCheck changes it; it lives on the card so each word keeps its
     * own state across reused views.
     */
    public boolean isCheck=false;
    public String from;

    public CardUsereditchoice(String word,String fro) {

        type = 8010;
        // The word goes both to the base card's data and to item, which getView passes on.
        setData(word);
        this.item=word;
        from=fro;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    @Override
    public View getView(Context context, View view) {
        if(view==null){
            view= Usereditchoice.getView(context,null);
        }
        Usereditchoice holder= (Usereditchoice) view.getTag();
        holder.set(this,item,from);
        return view;
    }
}
