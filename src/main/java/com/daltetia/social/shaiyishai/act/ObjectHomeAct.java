/*
 * Shows one item's detail screen: a header with logo and text that collapses over a three-tab
 * ViewPager, whose tab fragments report their scrolling back to this activity. create reads the
 * "id" and "name" extras and requests the item detail. ShareItemDetail fills the header text. Once
 * the logo has loaded, or right away when there is no logo, initValues waits for the header's
 * first layout, measures it and only then builds the pager adapter. Scroll callbacks from the
 * active tab slide the header up to a floor and hide the camera button, and a delayed handler
 * message brings the button back once scrolling pauses.
 */
package com.daltetia.social.shaiyishai.act;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.image.impl.MBitmap;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.SShareItem;
import com.daltetia.social.shaiyishai.R;
import com.daltetia.social.shaiyishai.frg.ObjectDetailFrg;
import com.daltetia.social.shaiyishai.frg.ObjectFrg1;
import com.daltetia.social.shaiyishai.frg.ObjectFrg2;
import com.daltetia.social.shaiyishai.frg.ObjectFrg3;
import com.daltetia.social.shaiyishai.frg.PublishPhotoFrg;
import com.daltetia.social.shaiyishai.widget.MHeadView;
import com.daltetia.social.shaiyishai.widget.ScrollTabHolder;
import com.daltetia.social.shaiyishai.widget.SlidingTabLayout;

import java.util.HashMap;

/**
 * 活动详情页：头部信息 + 三个可滑动的标签页
 */
public class ObjectHomeAct extends MFragmentActivity implements ScrollTabHolder {

    private ViewPager mViewPager;
    private MViewPagerAdapter mAdapter;
    private TranslateAnimation mShowAction, mHiddenAction;
    /**
     * Set to the header's measured height, the same value as mHeaderHeight.
     */
    private int mMinHeaderHeight;
    private int mHeaderHeight;
    /**
     * Most negative header translation allowed: minus the header height plus tab_height, so a
     * tab-height strip stays on screen.
     */
    private int mMinHeaderTranslation;
    private View mHeader;
    private SlidingTabLayout mNavigBar;
    private MImageView image;
    private LinearLayout top;
    private int mScrollState;
    private int mNumFragments;
    private ImageButton btn_camera;
    /**
     * Bundle keys for the two translations saved in onSaveInstanceState and read back in create.
     */
    private static final String HEADER_TRANSLATION_Y = "header_translation_y";
    private static final String IMAGE_TRANSLATION_Y = "image_translation_y";
    private Handler mHandler;
    /**
     * True while the camera button is shown by showCameraBtn; each of the two animation methods
     * acts only from the opposite state.
     */
    private boolean isShowCameraBtn = false;
    /**
     * Guards the one-time header measurement so the adapter is set up once even if initValues runs
     * more than once.
     */
    private boolean hasMeasured = false;
    /**
     * Set by onTouch; while true, showCameraBtn does nothing.
     */
    private boolean isScrolling = false;
    /**
     * False while the pager's scrolled position is the third tab, which blocks showing the camera
     * button.
     */
    private boolean hasCameraBtn = true;
    /**
     * Item id from the intent, passed to the detail request, to each tab fragment and to the
     * publish screen.
     */
    private String id_2;
    private String titleName;
    private TextView tv_content;
    private MHeadView headview;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_shaiyishai_object);
        // Message 1 shows the camera button; scroll and touch callbacks post it with a delay after
        // clearing any pending one.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        showCameraBtn();
                        break;
                }
            }
        };
        // Must run before the restore below, because it looks up top and mHeader.
        initialize();

        if (savedInstanceState != null) {
            top.setTranslationY(savedInstanceState.getFloat(IMAGE_TRANSLATION_Y));
            mHeader.setTranslationY(savedInstanceState.getFloat(HEADER_TRANSLATION_Y));
        }
        // id_2 is only available after initialize has read the intent.
        ApisFactory.getApiSShareItemDetail().load(this, this, "ShareItemDetail", id_2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putFloat(IMAGE_TRANSLATION_Y, top.getTranslationY());
        outState.putFloat(HEADER_TRANSLATION_Y, mHeader.getTranslationY());
        super.onSaveInstanceState(outState);
    }


    private void initialize() {
        id_2 = getIntent().getStringExtra("id");
        titleName = getIntent().getStringExtra("name");
        headview = (MHeadView) findViewById(R.id.headview);
        headview.setTitle(titleName);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mNavigBar = (SlidingTabLayout) findViewById(R.id.navig_tab);
        top = (LinearLayout) findViewById(R.id.top);
        image = (MImageView) findViewById(R.id.image);
        tv_content = (TextView) findViewById(R.id.tv_content);
        mHeader = findViewById(R.id.header);
        btn_camera = (ImageButton) findViewById(R.id.btn_camera);
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePic();
            }
        });
    }

    /**
     * Acts only on a response with error 0 and a non-null body. Any other response leaves the
     * pager without an adapter, since initValues is reached only from here.
     */
    public void ShareItemDetail(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            final SShareItem shareItem = (SShareItem) son.getBuild();
            String content = shareItem.info;
            // Without a logo, the header is measured at once; otherwise measurement waits for the
            // image to load so its height is included.
            if (TextUtils.isEmpty(shareItem.logo)) {
                image.setVisibility(View.GONE);
                initValues();
            } else {
                image.setObj(shareItem.logo);
                image.setOnImageLoaded(new MImageView.OnImageLoaded() {
                    @Override
                    public void onImageLoaded(Object o, Drawable d, MBitmap bitmap, int w, int h) {
                        initValues();
                    }
                });
            }

            // 是否已结束
            switch (shareItem.isEnd) {
                case 0:
                    btn_camera.setEnabled(false);
                    content = content + "  （已结束） ";
                    break;
                case 1:
                    btn_camera.setEnabled(true);
                    content = content + "  （剩余" + shareItem.leftDay + "天） ";
                    break;
            }
            tv_content.setText(content);

            // 详情（富文本）
            if (!TextUtils.isEmpty(shareItem.detail)) {
                String textString = "查看详情 >";
                SpannableString spanString = new SpannableString(textString);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Helper.startActivity(getContext(), ObjectDetailFrg.class, NoTitleAct.class, new HashMap<String, Object>() {{
                            put("url", shareItem.detail);
                        }});
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Sets only the colour; without the superclass call the link is drawn
                        // without an underline.
                        ds.setColor(getResources().getColor(R.color.tyEa));
                    }
                };
                spanString.setSpan(clickableSpan, 0, "查看详情 >".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_content.append(spanString);
                // Without LinkMovementMethod the TextView would not deliver taps to the
                // ClickableSpan.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    private void showCameraBtn() {
        // Created once and reused; the button slides up from twice its own height below into place
        // over 300 ms.
        if (mShowAction == null) {
            mShowAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 2.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            mShowAction.setDuration(300);
        }
        // Shows the button only when it is allowed on this tab, is not already shown and no touch
        // is in progress.
        if (hasCameraBtn && !isShowCameraBtn && !isScrolling) {
            btn_camera.startAnimation(mShowAction);
            btn_camera.setVisibility(View.VISIBLE);
            isShowCameraBtn = !isShowCameraBtn;
        }
    }

    private void disCameraBtn() {
        // The reverse slide: from in place down to twice its height below, over 300 ms.
        if (mHiddenAction == null) {
            mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 2.0f);
            mHiddenAction.setDuration(300);
        }
        if (isShowCameraBtn) {
            btn_camera.startAnimation(mHiddenAction);
            btn_camera.setVisibility(View.INVISIBLE);
            isShowCameraBtn = !isShowCameraBtn;
        }
    }

    private void initValues() {
        // Measured heights are zero before layout, so measurement happens in the first global
        // layout pass. The listener removes itself after that one callback.
        mHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasMeasured) {
                    int placeHolderHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
                    mMinHeaderHeight = mHeader.getMeasuredHeight();
                    mHeaderHeight = mHeader.getMeasuredHeight();
                    // Example: a 600 px header with a 120 px tab_height gives -480, letting the
                    // header rise at most 480 px.
                    mMinHeaderTranslation = -mMinHeaderHeight + placeHolderHeight;

                    setupAdapter();
                    hasMeasured = true;
                }
                mHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // Assigned before the layout callback fires, so setupAdapter already sees 3.
        mNumFragments = 3;
    }

    private void setupAdapter() {
        if (mAdapter == null) mAdapter = new MViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);

        // A limit of 3 keeps all three fragments alive, so their entries in mScrollTabHolders stay
        // registered.
        mViewPager.setOffscreenPageLimit(mNumFragments);

        mNavigBar.setOnPageChangeListener(getViewPagerPageChangeListener());
        mNavigBar.setViewPager(mViewPager);
    }

    private ViewPager.OnPageChangeListener getViewPagerPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Page indices are 0 to 2, so this is false only while position is the third tab.
                hasCameraBtn = position != 2;
                int currentItem = mViewPager.getCurrentItem();
                // During a drag, position is the left page of the visible pair. If it is left of
                // the current item, that page is coming in; otherwise page position+1 is. The
                // incoming page is told the header's visible height: height plus translation, so
                // 600 with -200 gives 400. valueAt takes an index, which matches the page number
                // once all three pages have registered in key order.
                if (positionOffsetPixels > 0) {
                    SparseArrayCompat<ScrollTabHolder> scrollTabHolders = mAdapter.getScrollTabHolders();
                    ScrollTabHolder currentHolder;
                    if (position < currentItem) {
                        currentHolder = scrollTabHolders.valueAt(position);
                    } else {
                        currentHolder = scrollTabHolders.valueAt(position + 1);
                    }
                    currentHolder.adjustScroll((int) (mHeader.getHeight() + mHeader.getTranslationY()), mHeader.getHeight());
                }
            }

            @Override
            public void onPageSelected(int position) {
                SparseArrayCompat<ScrollTabHolder> scrollTabHolders = mAdapter.getScrollTabHolders();
                // Adjusts only after all three holders are registered, so index and page number
                // agree.
                if (scrollTabHolders != null && scrollTabHolders.size() == mNumFragments) {
                    ScrollTabHolder currentHolder = scrollTabHolders.valueAt(position);
                    currentHolder.adjustScroll((int) (mHeader.getHeight() + mHeader.getTranslationY()), mHeader.getHeight());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
            }
        };
    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {

    }

    @Override
    public void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
        // Only the page on screen moves the header. Clearing message 1 before posting it means the
        // button reappears 500 ms after the last scroll event.
        if (mViewPager.getCurrentItem() == pagePosition) {
            // Always uses the first-page formula, whichever tab is scrolling.
            int scrollY = getScrollY(view, true);
            scrollHeader(scrollY);
            disCameraBtn();
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public void onScrollViewScroll(ScrollView view, int x, int y, int oldX, int oldY, int pagePosition) {
        if (mViewPager.getCurrentItem() == pagePosition) {
            int scrollY = view.getScrollY();
            scrollHeader(scrollY);
        }
    }

    @Override
    public void onTouch(boolean isScrolling) {
        this.isScrolling = isScrolling;
        // When the finger lifts, the button is scheduled to show 700 ms later, replacing any
        // earlier pending show.
        if (!isScrolling) {
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 700);
        }
    }

    private void scrollHeader(int scrollY) {
        // Clamps at the floor. With a floor of -480, scrollY 100 gives -100 and scrollY 1000 gives
        // -480.
        float newTranslationY = Math.max(-scrollY, mMinHeaderTranslation);
        mHeader.setTranslationY(newTranslationY);
    }


    /**
     * Estimates the scroll offset, assuming every row is as tall as the first visible child and
     * adding the header height once the first visible position is far enough down. Example on the
     * first page: position 3, top -20, row 100, header 600 gives 20 + 200 + 600 = 820.
     */
    private int getScrollY(AbsListView view, boolean isFirstPage) {
        View c = view.getChildAt(0);
        // An empty list counts as unscrolled.
        if (c == null) {
            return 0;
        }

        int firstVisiblePosition = view.getFirstVisiblePosition();
        int top = c.getTop();

        int headerHeight = 0;

        if (isFirstPage) {
            if (firstVisiblePosition >= 2) {
                headerHeight = mHeaderHeight;
            }
            return -top + (firstVisiblePosition - 1) * c.getHeight() + headerHeight;
        } else {
            if (firstVisiblePosition >= 1) {
                headerHeight = mHeaderHeight;
            }
            return -top + (firstVisiblePosition) * c.getHeight() + headerHeight;
        }
    }


    class MViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holders keyed by page position, added as each page is instantiated.
         */
        private SparseArrayCompat<ScrollTabHolder> mScrollTabHolders = new SparseArrayCompat();

        public MViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            MFragment f;
            switch (position) {
                case 0: {
                    // Each fragment receives mHeaderHeight at creation; the adapter exists only
                    // after measurement, so this is the measured value.
                    f = new ObjectFrg1(mHeaderHeight, id_2);
                    break;
                }
                case 1: {
                    f = new ObjectFrg2(mHeaderHeight, id_2);
                    break;
                }
                case 2: {
                    f = new ObjectFrg3(mHeaderHeight, id_2);
                    break;
                }
                default:
                    throw new IllegalArgumentException("Wrong page given " + position);
            }
            return f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return an existing fragment here. The cast requires every
            // tab fragment to implement ScrollTabHolder, or a ClassCastException is thrown.
            Object obj = super.instantiateItem(container, position);
            mScrollTabHolders.put(position, (ScrollTabHolder) obj);
            return obj;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "热门";
                case 1:
                    return "最新";
                case 2:
                    return "排行榜";
            }
            throw new IllegalArgumentException("wrong position for the fragment in vehicle page");
        }

        public SparseArrayCompat<ScrollTabHolder> getScrollTabHolders() {
            return mScrollTabHolders;
        }

        @Override
        public int getCount() {
            // Must stay in step with getItem, getPageTitle and mNumFragments, which all assume
            // three pages.
            return 3;
        }
    }

    /**
     * If the picker returns a null path, nothing happens; otherwise the publish screen opens with
     * the item id and the chosen image path.
     */
    private void choosePic() {
        Helper.getPhoto(this, new PopUpdataPhoto.OnReceiverPhoto() {
            @Override
            public void onReceiverPhoto(final String imagePath, int i, int i1) {
                if (imagePath != null) {
                    Helper.startActivity(getContext(), PublishPhotoFrg.class, NoTitleAct.class, new HashMap<String, Object>() {{
                        put("id", id_2);
                        put("image_path", imagePath);
                    }});
                }
            }
        }, 1, 1, null, null);
    }
}
