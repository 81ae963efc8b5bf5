/*
 * Shows a full-width drop-down popup with a two-button choice and a grid of categories loaded from
 * the server. The constructor inflates the layout and sets up the window. It then checks one
 * button according to mType, and only after that calls setClick, which attaches the radio listener
 * and starts the category load. The method name string passed to load matches MSecondMallCategory,
 * which takes the Son response and fills the grid. Button changes and dismissal are both broadcast
 * through Frame.HANDLES.sentAll to "FrgFxJishi", so the page there learns about them only through
 * those messages.
 */
package com.app.taoxin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.app.taoxin.R;
import com.app.taoxin.item.FxFenleiShaixuan;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.lcwh.proto.MSocalActCategoryList;

public class PopShowJiShiShaiXuanAll implements OnClickListener {

    private final Context context;
    private final View view;
    private final PopupWindow popwindow;
    private final View popview;
    private final RadioGroup mRadioGroup;
    private final RadioButton mRadioButton_a;
    private final RadioButton mRadioButton_b;
    private final FixGridLayout mFixGridLayout;
    private String cateCode;

    public PopShowJiShiShaiXuanAll(Context context, View view, double mType, String cateCode) {
        super();
        this.context = context;
        this.cateCode=cateCode;
        ((MActivityActionbar) context).LoadingShow=true;
        this.view = view;
        popview = LayoutInflater.from(this.context).inflate(
                R.layout.item_fx_jishishaixuan_pop, null);
        popwindow = new PopupWindow(popview, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        mRadioGroup = (RadioGroup) popview.findViewById(R.id.mRadioGroup);
        mRadioButton_a = (RadioButton) popview
                .findViewById(R.id.mRadioButton_a);
        mRadioButton_b = (RadioButton) popview
                .findViewById(R.id.mRadioButton_b);
        mFixGridLayout = (FixGridLayout) popview
                .findViewById(R.id.mFixGridLayout);

        // An empty drawable as background lets the outside-touch and focus settings below close
        // the popup when the user taps outside it or presses back.
        BitmapDrawable dw = new BitmapDrawable(context.getResources());
        popwindow.setBackgroundDrawable(dw);
        
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(true);
        popwindow.setFocusable(true);
        popwindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Code 1003 with a null payload tells the listening page that the popup has
                // closed, however it was closed.
                Frame.HANDLES.sentAll("FrgFxJishi", 1003, null);
            }
        });
        // mType 1 checks button b and mType 2 checks button a; any other value leaves both
        // unchecked. This runs before the listener exists, so the initial selection is not
        // broadcast.
        if (mType==1) {
            mRadioButton_b.setChecked(true);
        }else if (mType==2) {
            mRadioButton_a.setChecked(true);
		}
        setClick();
    }

    private void setClick() {
        mRadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                // Button a sends 2 and button b sends 1, the same mapping the constructor uses to
                // turn mType into a checked button.
                case R.id.mRadioButton_a:
                    Frame.HANDLES.sentAll("FrgFxJishi", 2,
                            2);
                    break;
                case R.id.mRadioButton_b:
                    Frame.HANDLES.sentAll("FrgFxJishi", 2,
                            1);
                    break;
                default:
                    break;
                }
            }
        });
        ApisFactory.getApiMSecondMallCategory().load(context, this,
                "MSecondMallCategory");
    }

    public void MSecondMallCategory(Son son){
        MSocalActCategoryList list=(MSocalActCategoryList) son.getBuild();
        // Each category gets a newly built item view whose tag holds its holder; cateCode is
        // handed to every item along with its category. Views are appended, and the grid is not
        // cleared first.
        for (int i = 0; i < list.cate.size(); i++) {
            View vi= FxFenleiShaixuan.getView(context, null);
            FxFenleiShaixuan arc=(FxFenleiShaixuan) vi.getTag();
            arc.set(list.cate.get(i),cateCode);
            mFixGridLayout.addView(vi);
		}
    }
    
    @SuppressLint("NewApi")
	public void show() {
        // The popup is anchored directly below the given view with no offset.
        popwindow.showAsDropDown(view, 0, 0);
        popwindow.update();
    }

    public void hide() {
        popwindow.dismiss();
    }

    public boolean isShow() {
        return popwindow.isShowing();
    }

    @Override
    public void onClick(View view) {
        // Any view that registers this object as its click listener closes the popup, which in
        // turn fires the 1003 dismiss message.
        hide();
    }

    public void setType(int type) {
    }
}
