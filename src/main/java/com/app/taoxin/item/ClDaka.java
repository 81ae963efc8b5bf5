/*
 * Fills one list-item card for a daily check-in challenge. The data comes from two API requests
 * that `set` starts with this object as the receiver. Each response arrives in the method whose
 * name is passed as a string: `MGetFocusList` fills a banner carousel, and `V2MDkUserSignData`
 * fills the announcement, the three leaderboard slots, the prize pool and the progress bar. It
 * also decides the main button's label and click action from sign-up state and the current time.
 * Results go out to other screens through `Frame.HANDLES.sentAll("FrgClDaka", code, data)`. A
 * successful join broadcasts the stored `rent` and calls `set` again, so the card reloads with the
 * new state.
 */
package com.app.taoxin.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.taoxin.F;
import com.app.taoxin.R;
import com.app.taoxin.ada.AdaBannerimgv;
import com.app.taoxin.dialog.CldkjiangjinDialog;
import com.app.taoxin.frg.FrgClDakabuy;
import com.app.taoxin.frg.FrgClDakadaren;
import com.app.taoxin.frg.FrgClDakawebv;
import com.app.taoxin.frg.FrgClWodezhanji;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.fx.proto.ApisFactory;
import com.daltetia.fx.proto.MFocusList;
import com.daltetia.fx.proto.MUserSignData;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * View holder for the check-in card: every public field is a view looked up once from
 * item_cl_daka, and `rent` keeps the most recent sign data between responses.
 */
public class ClDaka extends BaseItem {

    public TextView cldaka_tv_msg;//消息内容
    public ImageView cldaka_imgv_gbmsg;//关闭消息
    public MImageView cldaka_mimgv_tzhan;//头像
    public TextView cldaka_tv_wdzji;//打卡战绩
    public ImageView cldaka_imgv_hdgze;//活动规则
    public TextView cldaka_tv_sjjer, cldaka_tv_sjjer_m;//实际奖励
    public LinearLayout cldaka_llayout_bmrshu;//今日挑战人数总背景
    public TextView cldaka_tv_bmrshu,//报名人数
            cldaka_tv_bmsjian,//报名时间
            cldaka_tv_yytzhan,//已预约挑战
            cldaka_tv_dkren,//打卡人
            cldaka_tv_ydkbli,//已打卡比例
            cldaka_tv_wdkbli, //未打卡比例
            cldaka_tv_gxsjian;//更新时间
    public ImageView cldaka_imgv_jdtiao, cldaka_imgv_dtiao;//打卡人数进度条
    public MImageView cldaka_mimgv_djtzhan;//天降之物挑战
    public TextView cldaka_tv_gduo;//更多
    public MImageView cldaka_mimgv_qdzao;//早到人头像
    public TextView cldaka_tv_qdzao;//早到人标题
    public RelativeLayout cldaka_relayout_msg;//公告信息
    public TextView cldaka_tv_accountqdz;//早到人账号
    public TextView cldaka_tv_qdztime;//早到人时间
    public MImageView cldaka_mimgv_ndduo;//努力多人头像
    public TextView cldaka_tv_ndduo;//努力多人标题
    public TextView cldaka_tv_accountndd;//努力多人账号
    public TextView cldaka_tv_nddtime;//努力多人总时间
    public MImageView cldaka_mimgv_zdjiu;//坚持最久人头像
    public TextView cldaka_tv_zdjiu;//坚持最久人标题
    public TextView cldaka_tv_accountzdj;//坚持最久人账号
    public TextView cldaka_tv_zdjtime;//坚持最久人总时间
    public CirleCurr cldaka_CirleCurr;//公告
    public TextView cldaka_tv_tzdrbang;//今日挑战达人,昨日挑战达人
    public RelativeLayout cldaka_relayout_qdzao,//早到
            cldaka_relayout_ndduo,//努力多
            cldaka_relayout_zdjiu;//坚持最久
    public RelativeLayout cldaka_relayout_drbang;//查看达人榜
    /**
     * Last `MUserSignData` from a successful `V2MDkUserSignData` response; it stays null until
     * then and is the payload broadcast with code 1005 after a join succeeds.
     */
    private MUserSignData rent;


    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewgroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cl_daka, null);
        view.setTag(new ClDaka(view));
        return view;
    }

    /**
     * The context is taken from the inflated view, so API callbacks and activity launches below
     * use whatever context inflated the card.
     */
    public ClDaka(View contentview) {
        super();
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // Sets the tag to the holder a second time; this matters only when the constructor is
        // called directly rather than through `getView`.
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * The casts require each id in item_cl_daka to have the matching widget type, or this throws
     * `ClassCastException`. Only the fixed navigation listeners are wired here; the main button's
     * listener depends on loaded data and is set in `V2MDkUserSignData`.
     */
    private void findVMethod() {
        cldaka_tv_msg = (TextView) contentview.findViewById(R.id.cldaka_tv_msg);
        cldaka_imgv_gbmsg = (ImageView) contentview.findViewById(R.id.cldaka_imgv_gbmsg);
        cldaka_mimgv_tzhan = (MImageView) contentview.findViewById(R.id.cldaka_mimgv_tzhan);
        cldaka_tv_wdzji = (TextView) contentview.findViewById(R.id.cldaka_tv_wdzji);
        cldaka_imgv_hdgze = (ImageView) contentview.findViewById(R.id.cldaka_imgv_hdgze);
        cldaka_tv_sjjer = (TextView) contentview.findViewById(R.id.cldaka_tv_sjjer);
        cldaka_tv_sjjer_m = (TextView) contentview.findViewById(R.id.cldaka_tv_sjjer_m);
        cldaka_llayout_bmrshu = (LinearLayout) contentview.findViewById(R.id.cldaka_llayout_bmrshu);
        cldaka_tv_bmrshu = (TextView) contentview.findViewById(R.id.cldaka_tv_bmrshu);
        cldaka_tv_bmsjian = (TextView) contentview.findViewById(R.id.cldaka_tv_bmsjian);
        cldaka_tv_yytzhan = (TextView) contentview.findViewById(R.id.cldaka_tv_yytzhan);
        cldaka_tv_dkren = (TextView) contentview.findViewById(R.id.cldaka_tv_dkren);
        cldaka_tv_ydkbli = (TextView) contentview.findViewById(R.id.cldaka_tv_ydkbli);
        cldaka_tv_wdkbli = (TextView) contentview.findViewById(R.id.cldaka_tv_wdkbli);
        cldaka_imgv_jdtiao = (ImageView) contentview.findViewById(R.id.cldaka_imgv_jdtiao);
        cldaka_tv_gxsjian = (TextView) contentview.findViewById(R.id.cldaka_tv_gxsjian);
        cldaka_mimgv_djtzhan = (MImageView) contentview.findViewById(R.id.cldaka_mimgv_djtzhan);
        cldaka_tv_gduo = (TextView) contentview.findViewById(R.id.cldaka_tv_gduo);
        cldaka_mimgv_qdzao = (MImageView) contentview.findViewById(R.id.cldaka_mimgv_qdzao);
        cldaka_tv_qdzao = (TextView) contentview.findViewById(R.id.cldaka_tv_qdzao);
        cldaka_relayout_msg = (RelativeLayout) contentview.findViewById(R.id.cldaka_relayout_msg);
        cldaka_tv_accountqdz = (TextView) contentview.findViewById(R.id.cldaka_tv_accountqdz);
        cldaka_tv_qdztime = (TextView) contentview.findViewById(R.id.cldaka_tv_qdztime);
        cldaka_mimgv_ndduo = (MImageView) contentview.findViewById(R.id.cldaka_mimgv_ndduo);
        cldaka_tv_ndduo = (TextView) contentview.findViewById(R.id.cldaka_tv_ndduo);
        cldaka_tv_accountndd = (TextView) contentview.findViewById(R.id.cldaka_tv_accountndd);
        cldaka_tv_nddtime = (TextView) contentview.findViewById(R.id.cldaka_tv_nddtime);
        cldaka_mimgv_zdjiu = (MImageView) contentview.findViewById(R.id.cldaka_mimgv_zdjiu);
        cldaka_tv_zdjiu = (TextView) contentview.findViewById(R.id.cldaka_tv_zdjiu);
        cldaka_tv_accountzdj = (TextView) contentview.findViewById(R.id.cldaka_tv_accountzdj);
        cldaka_tv_zdjtime = (TextView) contentview.findViewById(R.id.cldaka_tv_zdjtime);
        cldaka_CirleCurr = (CirleCurr) contentview.findViewById(R.id.cldaka_CirleCurr);
        cldaka_tv_tzdrbang = (TextView) contentview.findViewById(R.id.cldaka_tv_tzdrbang);
        cldaka_relayout_qdzao = (RelativeLayout) contentview.findViewById(R.id.cldaka_relayout_qdzao);
        cldaka_relayout_ndduo = (RelativeLayout) contentview.findViewById(R.id.cldaka_relayout_ndduo);
        cldaka_relayout_zdjiu = (RelativeLayout) contentview.findViewById(R.id.cldaka_relayout_zdjiu);
        cldaka_imgv_dtiao = (ImageView) contentview.findViewById(R.id.cldaka_imgv_dtiao);
        cldaka_relayout_drbang = (RelativeLayout) contentview.findViewById(R.id.cldaka_relayout_drbang);
        // The three leaderboard avatars are drawn as circles.
        cldaka_mimgv_qdzao.setCircle(true);
        cldaka_mimgv_ndduo.setCircle(true);
        cldaka_mimgv_zdjiu.setCircle(true);
        cldaka_imgv_gbmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only the announcement row; no code in this class shows it again.
                cldaka_relayout_msg.setVisibility(View.GONE);
            }
        });
        cldaka_relayout_drbang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClDakadaren.class, TitleAct.class);
            }
        });
        cldaka_tv_wdzji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClWodezhanji.class, TitleAct.class);
            }
        });
        cldaka_imgv_hdgze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClDakawebv.class, TitleAct.class);
            }
        });
    }

    public void set(String haocai) {
        // The third argument names the method on this object that receives the `Son` response, so
        // renaming `V2MDkUserSignData` or `MGetFocusList` without changing these strings breaks
        // delivery. The `haocai` argument is not read.
        ApisFactory.getApiV2MDkUserSignData().load(context, this, "V2MDkUserSignData");
        com.daltetia.common.proto.ApisFactory.getApiMNewGetFocusList().load(context, this, "MGetFocusList", "", 111.0);
    }

    public void MGetFocusList(Son son) {
        // On an error response nothing changes, so the carousel keeps the visibility it had
        // before.
        if (son.getError() == 0) {
            MFocusList build = (MFocusList) son.getBuild();
            // The carousel appears only for a non-null, non-empty focus list; otherwise it is
            // removed from layout with GONE.
            if (build.focus != null && build.focus.size() > 0) {
                cldaka_CirleCurr.setVisibility(View.VISIBLE);
                AdaBannerimgv adaBannerimgv = new AdaBannerimgv(context, build.focus);
                cldaka_CirleCurr.setAdapter(adaBannerimgv);
            } else {
                cldaka_CirleCurr.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 打卡
     */
    public void V2MDKJoinSignAct(Son son) {
        if (son.getError() == 0) {
            Frame.HANDLES.sentAll("FrgClDaka", 1005, rent);
            set("");
        }
    }

    public void V2MDkUserSignData(Son son) {
        if (son.getError() == 0) {
            final MUserSignData build = (MUserSignData) son.getBuild();
            rent = build;
            // Installed on every successful load. It sends the join request only while the trimmed
            // label is exactly 立即打卡, so the label text acts as the button's state. A later
            // `setPayClick` call replaces this listener.
            cldaka_tv_yytzhan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cldaka_tv_yytzhan.getText().toString().trim().equals("立即打卡")) {
                        ApisFactory.getApiV2MDKJoinSignAct().load(context, ClDaka.this, "V2MDKJoinSignAct");
                    }
                }
            });
            // Selecting the message view is what lets a marquee-style TextView scroll its title.
            cldaka_tv_msg.setSelected(true);
            cldaka_tv_msg.setText(build.title);
            // `dkbegin` and `dkend` are also appended after a yyyy-MM-dd date below to build full
            // timestamps of today's window, so they must fit that concatenation.
            cldaka_tv_bmsjian.setText("每天" + build.dkbegin + "-" + build.dkend + "打卡");
            // The full timestamp format gives "now" for the window comparisons; the date-only
            // format gives today's date for building window boundaries and for the once-per-day
            // keys stored through `F`.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            cldaka_tv_gxsjian.setText("最近更新" + simpleDateFormat.format(new Date()));

            // Each leaderboard slot is shown only when its entry and its id are non-null. A null
            // or empty `headimg` falls back to the default avatar resource instead of loading an
            // image.
            if (build.earlest != null && build.earlest.id != null) {
                cldaka_relayout_qdzao.setVisibility(View.VISIBLE);
                if (build.earlest.headimg != null && !build.earlest.headimg.equals("")) {
                    cldaka_mimgv_qdzao.setObj(build.earlest.headimg);
                } else {
                    cldaka_mimgv_qdzao.setBackgroundResource(R.mipmap.ic_morentupiantouxiang);
                }
                cldaka_tv_accountqdz.setText(build.earlest.account);
                cldaka_tv_qdztime.setText(Html.fromHtml(build.earlest.dkvalue + "<font color='#929292'>打卡</font>"));
            } else {
                cldaka_relayout_qdzao.setVisibility(View.GONE);
            }

            if (build.dkmost != null && build.dkmost.id != null) {
                cldaka_relayout_ndduo.setVisibility(View.VISIBLE);
                if (build.dkmost.headimg != null && !build.dkmost.headimg.equals("")) {
                    cldaka_mimgv_ndduo.setObj(build.dkmost.headimg);
                } else {
                    cldaka_mimgv_ndduo.setBackgroundResource(R.mipmap.ic_morentupiantouxiang);
                }
                cldaka_tv_accountndd.setText(build.dkmost.account);
                cldaka_tv_nddtime.setText(Html.fromHtml("<font color='#929292'>瓜分</font>" + build.dkmost.dkvalue));
            } else {
                cldaka_relayout_ndduo.setVisibility(View.GONE);
            }

            if (build.longest != null && build.longest.id != null) {
                cldaka_relayout_zdjiu.setVisibility(View.VISIBLE);
                if (build.longest.headimg != null && !build.longest.headimg.equals("")) {
                    cldaka_mimgv_zdjiu.setObj(build.longest.headimg);
                } else {
                    cldaka_mimgv_zdjiu.setBackgroundResource(R.mipmap.ic_morentupiantouxiang);
                }
                cldaka_tv_accountzdj.setText(build.longest.account);
                cldaka_tv_zdjtime.setText(Html.fromHtml("<font color='#929292'>打卡</font>" + build.longest.dkvalue + "天"));
            } else {
                cldaka_relayout_zdjiu.setVisibility(View.GONE);
            }
            // The reward dialog opens at most once per calendar day: after showing, today's date
            // is saved through `F.saveDakaJ`, and the check skips the dialog while the saved value
            // equals today's date.
            if (build.yesterdayActivity.amount != null && !build.yesterdayActivity.amount.equals("") && !F.getDakaJ().equals(simpleDateFormat1.format(new Date()))) {
                new CldkjiangjinDialog(context, R.style.MDialog).clShow(build);
                F.saveDakaJ(simpleDateFormat1.format(new Date()));
            }
            // Button logic runs only when the activity has a non-empty id; otherwise the label and
            // listener keep their earlier state.
            if (build.act != null && build.act.id != null && !build.act.id.equals("")) {
                // The entry that opens the buy screen is shown only when `isjoin` is 0.
                if (build.act.isjoin == 0) {
                    cldaka_mimgv_djtzhan.setVisibility(View.VISIBLE);
                    cldaka_mimgv_djtzhan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.startActivity(context, FrgClDakabuy.class, TitleAct.class);
                        }
                    });
                } else {
                    cldaka_mimgv_djtzhan.setVisibility(View.GONE);
                }
                //当前打卡信息：issign 是否已报名，ispunch 是否已打卡
                if (build.yesterdayActivity.issign == 1 || build.todayActivity.issign == 1) {
                    if (build.todayActivity.issign == 1) {
                        //报名了倒计时
                        new CountDownTimer(F.getTime(F.operDate(simpleDateFormat1.format(new Date()), 1) + " " + build.dkbegin) * 1000L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // `millisUntilFinished` is converted back to whole seconds before
                                // `F.secToTime` formats it; for example, 3 723 000 ms becomes 3723
                                // seconds.
                                cldaka_tv_yytzhan.setText("倒计时 " + F.secToTime((int) (millisUntilFinished / 1000L)));
                            }

                            @Override
                            public void onFinish() {
                                // Switching the label to 立即打卡 is what arms the join listener
                                // installed above.
                                cldaka_tv_yytzhan.setText("立即打卡");
                            }
                        }.start();
                    } else {
                        if (build.yesterdayActivity.ispunch == 1) {
                            cldaka_tv_yytzhan.setText(build.price + "元报名明日挑战");
                            setPayClick(build);
                        } else if (build.yesterdayActivity.ispunch == 0) {
                            // Inside today's window, meaning after today's `dkbegin` and before
                            // today's `dkend`, the label becomes 立即打卡 and the existing join
                            // listener applies.
                            if (F.isDateBefore(simpleDateFormat1.format(new Date()) + " " + build.dkbegin, simpleDateFormat.format(new Date())) && F.isDateBefore(simpleDateFormat.format(new Date()), simpleDateFormat1.format(new Date()) + " " + build.dkend)) {
                                cldaka_tv_yytzhan.setText("立即打卡");
                            } else if (F.isDateBefore(simpleDateFormat.format(new Date()), simpleDateFormat1.format(new Date()) + " " + build.dkbegin)) {
                                // Same countdown as above, but aimed at today's `dkbegin`, because
                                // the window has not opened yet.
                                new CountDownTimer(F.getTime(simpleDateFormat1.format(new Date()) + " " + build.dkbegin) * 1000L, 1000L) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        cldaka_tv_yytzhan.setText("倒计时 " + F.secToTime((int) (millisUntilFinished / 1000L)));
                                    }

                                    @Override
                                    public void onFinish() {
                                        cldaka_tv_yytzhan.setText("立即打卡");
                                    }
                                }.start();
                            } else if (F.isDateBefore(simpleDateFormat1.format(new Date()) + " " + build.dkend, simpleDateFormat.format(new Date()))) {
                                cldaka_tv_yytzhan.setText(build.price + "元报名明日挑战");
                                setPayClick(build);
                                // Code 1004 is broadcast only once per day; today's date is stored
                                // through `F.saveDakaT` and compared on each later load.
                                if (!F.getDakaT().equals(simpleDateFormat1.format(new Date()))) {
                                    Frame.HANDLES.sentAll("FrgClDaka", 1004, build);
                                    F.saveDakaT(simpleDateFormat1.format(new Date()));
                                }

                            }
                        }
                    }
                } else if (build.yesterdayActivity.issign == 0) {
                    // With no sign-up yesterday, the button shows the entry price and clicks go to
                    // the pay broadcast.
                    cldaka_tv_yytzhan.setText(build.price + "元挑战");
                    setPayClick(build);
                }
            }
            // Until today's clock passes yesterday's activity `dkend`, the card shows yesterday's
            // pool, which can be shared by checking in today. After that, it shows today's pool,
            // paid out on tomorrow morning's check-in.
            if (F.isDateBefore(simpleDateFormat.format(new Date()), simpleDateFormat1.format(new Date()) + " " + build.yesterdayActivity.dkend)) {
                //昨日挑战达人
                cldaka_tv_tzdrbang.setText("昨日挑战达人");
                /*
                   金额：total
                   报名人数：totalcnt 人
                   奖励类型：今日打卡可随机瓜分金额
                 */
                cldaka_tv_sjjer_m.setText(build.yesterdayActivity.total);
                cldaka_tv_bmrshu.setText(build.yesterdayActivity.totalcnt + "人");
                cldaka_tv_sjjer.setText("今日打卡可随机瓜分金额");
            } else {
                //今日挑战达人
                cldaka_tv_tzdrbang.setText("今日挑战达人");
                //今日瓜分
                cldaka_tv_sjjer_m.setText(build.todayActivity.total);
                cldaka_tv_bmrshu.setText(build.todayActivity.totalcnt + "人");
                cldaka_tv_sjjer.setText("明早打卡可随机瓜分金额");
            }

            //打卡进度
            if (F.isDateBefore(simpleDateFormat.format(new Date()), simpleDateFormat1.format(new Date()) + " " + build.yesterdayActivity.dkbegin)) {
                //参加多少人，已打卡，未打卡
                if (build.lstyesterdayActivity.totalcnt != null && Double.valueOf(build.lstyesterdayActivity.totalcnt) != 0) {
                    cldaka_tv_dkren.setText(build.lstyesterdayActivity.dkcnt + "");
                    // Example: `dkcnt` "30" and `totalcnt` "40" give 30/40×100 = 75, shown as 75%;
                    // an `undkcnt` of "10" gives 25% on the next line.
                    cldaka_tv_ydkbli.setText("人已打卡（" + Math.round((((double) Double.valueOf(build.lstyesterdayActivity.dkcnt))) / ((double) Double.valueOf(build.lstyesterdayActivity.totalcnt)) * 100) + "%）");
                    cldaka_tv_wdkbli.setText(build.lstyesterdayActivity.undkcnt + "人未完成（" + Math.round((((double) Double.valueOf(build.lstyesterdayActivity.undkcnt))) / ((double) Double.valueOf(build.lstyesterdayActivity.totalcnt)) * 100) + "%）");
                    // The filled bar gets the checked-in fraction of the background bar's current
                    // width: with a 400 px background, 30/40 of it gives 300 px.
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                            (int) Math.round((((double) Double.valueOf(build.lstyesterdayActivity.dkcnt))) / ((double) Double.valueOf(build.lstyesterdayActivity.totalcnt)) * cldaka_imgv_dtiao.getWidth()),
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    cldaka_imgv_jdtiao.setLayoutParams(param);
                }
            } else {
                // Same calculation as the branch above, using `yesterdayActivity` counts.
                if (build.yesterdayActivity.totalcnt != null && Double.valueOf(build.yesterdayActivity.totalcnt) != 0) {
                    cldaka_tv_dkren.setText(build.yesterdayActivity.dkcnt + "");
                    cldaka_tv_ydkbli.setText("人已打卡（" + Math.round((((double) Double.valueOf(build.yesterdayActivity.dkcnt))) / ((double) Double.valueOf(build.yesterdayActivity.totalcnt)) * 100) + "%）");
                    cldaka_tv_wdkbli.setText(build.yesterdayActivity.undkcnt + "人未完成（" + Math.round((((double) Double.valueOf(build.yesterdayActivity.undkcnt))) / ((double) Double.valueOf(build.yesterdayActivity.totalcnt)) * 100) + "%）");
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                            (int) Math.round((((double) Double.valueOf(build.yesterdayActivity.dkcnt))) / ((double) Double.valueOf(build.yesterdayActivity.totalcnt)) * cldaka_imgv_dtiao.getWidth()),
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    cldaka_imgv_jdtiao.setLayoutParams(param);
                }
            }
            //数据缓存
            Frame.HANDLES.sentAll("FrgClDaka", 1003, build);
        }
    }

    /**
     * Replaces any listener on the main button, including the join listener set earlier in the
     * same load. Clicks then only broadcast code 1001 with this `build`, captured when the
     * listener was set.
     */
    public void setPayClick(final MUserSignData build) {
        cldaka_tv_yytzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Frame.HANDLES.sentAll("FrgClDaka", 1001, build);
            }
        });
    }
}
