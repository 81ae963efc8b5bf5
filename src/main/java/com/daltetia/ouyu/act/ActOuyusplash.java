/*
 * Shows a stack of user cards and lets the viewer like or dismiss them. onCreate swaps in this
 * activity's view-changed notifier, sets the layout (which wires the click handlers), configures
 * the header and starts a request. The response reaches SShareMeetUser, which turns each returned
 * user into a Recommend added to cardcontent.recommends. Likes and dismissals come from the like
 * and hate buttons or from messages 1001 and 1002 in disposeMsg. IntentBuilder_ builds launch
 * intents from a Context or either kind of Fragment.
 */
package com.daltetia.ouyu.act;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.llllz.letscdf.model.Recommend;
import com.llllz.letscdf.model.Sex;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SShareMeetUser;
import com.daltetia.common.proto.SShareMeetUsers;
import com.daltetia.common.proto.apis.ApiSShareMeetUser;
import com.daltetia.ouyu.F;
import com.daltetia.ouyu.R;
import com.daltetia.ouyu.item.CardFrameLayout;
import com.daltetia.ouyu.item.Headlayout;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActOuyusplash extends SplashActivity implements HasViews, OnViewChangedListener {

    /**
     * Holds the API object for the most recent load; loadDate replaces it on each call.
     */
    private ApiSShareMeetUser apiusers;
    private Headlayout head;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires onViewChanged, so the click listeners and setUpMenu are in place before
        // the card container is looked up below.
        setContentView(R.layout.act_ouyusplash);
        cardcontent = ((CardFrameLayout) findViewById(R.id.cardcontent));
        head = ((Headlayout) findViewById(R.id.head));
        head.setLeftListener(getActivity());
        head.setTitle("偶遇");
        // Any exception from the F hook is printed and ignored, so the cards still load.
        try {
            F.mOnListenerToOuYuHead.goTo(this.head);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadDate();
    }

    public void loadDate() {
        LoadingShow = true;
        apiusers = ApisFactory.getApiSShareMeetUser();
        // The third argument matches the name of the SShareMeetUser handler below, and this
        // activity is passed as the target that receives the response.
        apiusers.load(this, this, "SShareMeetUser", 1d, "", "-1", "-1");
    }

    /**
     * Cards are only added when the error code is 0 and a body is present. Each user's image URL
     * uses only the first comma-separated entry: imgs "a,b" gives ".../download?id=a". Sex 1 is
     * male, any other female.
     */
    public void SShareMeetUser(Son son) {
        if (son.getError() == 0) {
            SShareMeetUsers res = (SShareMeetUsers) son.getBuild();
            if (res != null) {
                for (SShareMeetUser e : res.user) {
                    // Age must parse as an int: "25" gives 25, but a non-numeric age throws and
                    // stops the loop, so no later users are added.
                    cardcontent.recommends.add(new Recommend(e.id, BaseConfig.getUri() + "/download?id=" + e.imgs.split(",")[0], e.nickName, Integer.parseInt(e.age), e.sex == 1 ? Sex.Male : Sex.FeMale));
                }
            }
        }
    }

    /**
     * On success the response body is read but not used; a nonzero error code is ignored.
     */
    public void SShareMeetLikeUser(Son son) {
        if (son.getError() == 0) {
            son.getBuild();
        }
    }

    /**
     * Registers on whichever notifier is current, which onCreate has just set to
     * onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Code 1001 acts as a like and 1002 as a dismissal; any other code does nothing.
        if (what == 1001) {
            likeClicked();
        } else if (what == 1002) {
            hateClicked();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Listeners are notified only after the views exist, so onViewChanged can find them by id.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the first back press, with no repeat, calls onBackPressed directly; the
        // event is then still passed to super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup below is null-checked, so a layout without like, hate or acbg just gets no
        // handler for that view; setUpMenu always runs last.
        acbg = hasViews.findViewById(R.id.acbg);
        View view_like = hasViews.findViewById(R.id.like);
        if (view_like != null) {
            view_like.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    likeClicked();
                }
            });
        }
        View view_hate = hasViews.findViewById(R.id.hate);
        if (view_hate != null) {
            view_hate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    hateClicked();
                }
            });
        }
        View view_acbg = hasViews.findViewById(R.id.acbg);
        if (view_acbg != null) {
            view_acbg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    acbgClicked();
                }
            });
        }
        setUpMenu();
    }

    /**
     * Collects the caller and an explicit Intent for this activity; only one of fragment_ or
     * fragmentSupport_ is ever set.
     */
    public static class IntentBuilder_ {

        private Context context_;
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context_, ActOuyusplash.class);
        }

        public IntentBuilder_(Fragment fragment) {
            fragment_ = fragment;
            context_ = fragment.getActivity();
            intent_ = new Intent(context_, ActOuyusplash.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            fragmentSupport_ = fragment;
            context_ = fragment.getActivity();
            intent_ = new Intent(context_, ActOuyusplash.class);
        }

        public Intent get() {
            return intent_;
        }

        /**
         * setFlags replaces any flags set earlier instead of adding to them.
         */
        public IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * A support fragment wins, then a platform fragment, then an Activity context; a plain
         * Context can only start the activity, and no result comes back.
         */
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent_, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent_, requestCode);
                } else {
                    if (context_ instanceof Activity) {
                        ((Activity) context_).startActivityForResult(intent_, requestCode);
                    } else {
                        context_.startActivity(intent_);
                    }
                }
            }
        }
    }
}
