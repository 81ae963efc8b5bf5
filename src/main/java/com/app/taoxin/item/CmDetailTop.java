/*
 * Shows the header of one store comment's detail screen and loads its own data. The constructor
 * looks up the child views, stores the comment id and at once requests MGetStoreComment for it.
 * The name passed with that request matches the MGetStoreComment(Son) handler, which fills the
 * views through setValues. Tapping the like row sends MAddSCommentZan for the same id. Its handler
 * either broadcasts message 1000 to the comment screens or shows the server's message as a toast.
 * commentId is the only request state the holder keeps.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoxin.R;
import com.app.taoxin.ada.AdaCommentMiv;
import com.app.taoxin.utils.RatingBar;
import com.app.taoxin.view.MyGridViews;
import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MGetStoreComment;

import java.util.Arrays;
import java.util.List;

public class CmDetailTop extends BaseItem {

    public MImageView miv_head;
    public TextView tv_nickname;
    public TextView tv_create_time;
    public RatingBar ratingbar_grade;
    public TextView tv_content;
    public MyGridViews mgv_comment_photo;
    public TextView tv_browse;
    public LinearLayout ll_comment;
    public TextView tv_comment_num;
    public LinearLayout ll_dianzan;
    public TextView tv_zan;
    public TextView tv_line_liulan;

    /**
     * Id of the comment this header shows; the empty default is replaced in the constructor before
     * loadData or any like tap can send it.
     */
    public String commentId = "";

    public CmDetailTop(View contentview, String str) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
        // Assigned after initView, which is fine because the like listener reads commentId only
        // when tapped; it must stay before loadData, which sends it.
        commentId = str;

        loadData();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup group, String str) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cm_detail_top, null);
        view.setTag(new CmDetailTop(view, str));
        return view;
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.miv_head = (MImageView) this.contentview.findViewById(R.id.miv_head);
        // The head image is drawn as a circle.
        miv_head.setCircle(true);
        this.tv_nickname = (TextView) this.contentview.findViewById(R.id.tv_nickname);
        this.tv_create_time = (TextView) this.contentview.findViewById(R.id.tv_create_time);
        this.ratingbar_grade = (RatingBar) this.contentview.findViewById(R.id.ratingbar_grade);
        this.tv_content = (TextView) this.contentview.findViewById(R.id.tv_content);
        this.mgv_comment_photo = (MyGridViews) this.contentview.findViewById(R.id.mgv_comment_photo);
        this.tv_browse = (TextView) this.contentview.findViewById(R.id.tv_browse);
        this.ll_comment = (LinearLayout) this.contentview.findViewById(R.id.ll_comment);
        this.tv_comment_num = (TextView) this.contentview.findViewById(R.id.tv_comment_num);
        this.ll_dianzan = (LinearLayout) this.contentview.findViewById(R.id.ll_dianzan);
        this.tv_zan = (TextView) this.contentview.findViewById(R.id.tv_zan);
        this.tv_line_liulan = (TextView) this.contentview.findViewById(R.id.tv_line_liulan);

        ll_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the like request for the current commentId with 1.0 as its last argument;
                // the reply goes to the MAddSCommentZan handler, whose name matches the one passed
                // here.
                ApisFactory.getApiMAddSCommentZan().load(context, CmDetailTop.this, "MAddSCommentZan", commentId, 1.0);
            }
        });
    }

    public void loadData() {
        ApisFactory.getApiMGetStoreComment().load(context, this, "MGetStoreComment", commentId);
    }

    /**
     * A reply is applied only when its error is 0 and its body is non-null; anything else leaves
     * the views unchanged.
     */
    public void MGetStoreComment(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            setValues((MGetStoreComment) son.getBuild());
        }
    }

    /**
     * Nickname, time and comment text are written only when non-empty, so an empty value keeps the
     * layout's existing text; the browse, like and comment counts are always written.
     */
    public void setValues(MGetStoreComment mGetStoreComment) {
        miv_head.setObj(mGetStoreComment.headImg);

        if (!TextUtils.isEmpty(mGetStoreComment.nickName)) {
            tv_nickname.setText(mGetStoreComment.nickName);
        }
        if (!TextUtils.isEmpty(mGetStoreComment.createTime)) {
            tv_create_time.setText(mGetStoreComment.createTime);
        }

        // The rating bar is display-only here and cannot be changed by tapping.
        ratingbar_grade.setClickable(false);
        ratingbar_grade.setStar(Float.valueOf(mGetStoreComment.grade));
        if (!TextUtils.isEmpty(mGetStoreComment.comment)) {
            tv_content.setText(mGetStoreComment.comment);
        }
        // imgs is a comma-separated list; null or empty hides the photo grid.
        if (mGetStoreComment.imgs != null && !mGetStoreComment.imgs.equals("")) {
            mgv_comment_photo.setVisibility(View.VISIBLE);

            // One photo gets a single column and any other count gets three: "a.jpg" gives 1
            // column and "a.jpg,b.jpg" gives 3. split drops trailing empty strings, so "a.jpg,"
            // still counts as one.
            if (Arrays.asList(mGetStoreComment.imgs.split(",")).size() == 1) {
                mgv_comment_photo.setNumColumns(1);
            } else {
                mgv_comment_photo.setNumColumns(3);
            }
            mgv_comment_photo.setAdapter(new AdaCommentMiv(context, Arrays.asList(mGetStoreComment.imgs.split(","))));
            // The grid's adapter and this list come from the same split, so the clicked position
            // indexes the same photo the grid shows.
            final List<String> finalImgs1 = Arrays.asList(mGetStoreComment.imgs.split(","));
            mgv_comment_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    new PhotoShow(context, finalImgs1, finalImgs1.get(position)).show();
                }
            });
        } else {
            mgv_comment_photo.setVisibility(View.GONE);
        }
        tv_browse.setText("浏览" + mGetStoreComment.browse);
        // Adding "" turns each count into a string before it reaches setText.
        tv_zan.setText(mGetStoreComment.zan + "");
        tv_comment_num.setText(mGetStoreComment.commentNum + "");
    }

    public void MAddSCommentZan(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MRet mRet = (MRet) son.getBuild();
            // Code 1 counts as success. The header does not change its own like count; it
            // broadcasts message 1000 with an empty payload to both named handlers. Any other code
            // shows mRet.msg as a short toast.
            if (mRet.code == 1) {
                Frame.HANDLES.sentAll("FrgCommentDetail,FrgUserComment", 1000, "");

            } else {
                Toast.makeText(context, mRet.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void set(String str) {

    }
}
