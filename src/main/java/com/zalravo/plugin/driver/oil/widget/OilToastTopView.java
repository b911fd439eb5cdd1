/*
 * Shows a closable notice banner. show() asks the view model for a notice and fills the banner
 * from the success callback. When the title holds several entries separated by "||", the banner
 * cycles through them every 4 seconds with a slide-in animation, and each title is paired with the
 * link at the same position. The text view's tag holds the link of the title now shown, and the
 * tap handler in init() reads that tag. The index field is shared across rotation ticks.
 */
package com.zalravo.plugin.driver.oil.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.data.entity.EInform;
import com.zalravo.comm.data.request.ReqQueryNoticeList;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.plugin.driver.R;

public class OilToastTopView extends FrameLayout {

    public OilToastTopView(Context context) {
        super(context);
        init();
    }

    public OilToastTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OilToastTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View iv_close;
    private TextView tv_toast;

    private void init() {
        // Inflating with this as the root attaches the layout as children, so the findViewById
        // calls below can find its views.
        inflate(getContext(), R.layout.driver_oil_toast_view, this);
        iv_close = findViewById(R.id.iv_close);
        // Closing only hides the view. Any scheduled rotation then stops at its next tick, because
        // the runnable checks visibility before it reposts itself.
        iv_close.setOnClickListener(v -> {
            setVisibility(View.GONE);
        });

        tv_toast = findViewById(R.id.tv_content);
        tv_toast.setOnClickListener(v -> {
            // The tag holds the link of the title now shown, or an empty string when that title
            // has none, and the empty case opens nothing.
            String url = v.getTag().toString();
            if (!TextUtils.isEmpty(url)) {
                X5WebActivity.startContentUI(getContext(), url);
            }
        });
    }

    private EInform data;

    /**
     * Requests the notice for the discount-oil page "1". Only the success callback is overridden
     * here.
     */
    public void show(BaseViewModel viewModel) {
        ReqQueryNoticeList reqQueryNoticeList = new ReqQueryNoticeList();
        reqQueryNoticeList.setDiscountOilPage("1");
        viewModel.execute(reqQueryNoticeList, new IResultSuccessNoFail<BaseRsp<EInform>>() {
            @Override
            public void onSuccess(BaseRsp<EInform> rsp) throws Exception {
                // The banner is shown only for a successful response with data and a non-empty
                // title. Every other case hides it below.
                if (rsp.success() && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getTitle())) {
                    setVisibility(View.VISIBLE);
                    data = rsp.getData();
                    iv_close.setVisibility(data.haveClose() ? View.VISIBLE : View.GONE);

                    // The delimiter is escaped because "|" is regex alternation. For example,
                    // title "A||B" with link "u1||" gives titles [A, B] and links [u1], since
                    // split drops trailing empty strings, so B shows without a link.
                    final String[] titles = data.getTitle().split("\\|\\|");
                    final String[] links = data.getLink().split("\\|\\|");
                    if (titles != null && titles.length > 0) {
                        String link = "";
                        if (links.length > 0) {
                            link = links[0];
                        }
                        // With a link, a blue " 去查看" suffix is appended. Without one, the plain
                        // title is shown.
                        if (!TextUtils.isEmpty(link)) {
                            SpannableHepler hepler = new SpannableHepler(titles[0]);
                            hepler.append(new SpannableHepler.Txt(" 去查看", "#5086FC"));
                            tv_toast.setText(hepler.builder());
                        } else {
                            tv_toast.setText(titles[0]);
                        }
                        tv_toast.setTag(link);
                        // Rotation is scheduled only when more than one title exists. The first
                        // tick comes 4000 ms after the first title is shown.
                        if (titles.length > 1) {
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Once the banner is hidden, the runnable neither updates nor
                                    // reposts, which ends the loop.
                                    if (getVisibility() == View.VISIBLE) {
                                        // Places the text one height above its slot and animates
                                        // it back to 0 over 500 ms, so each new title slides in
                                        // from the top.
                                        tv_toast.setTranslationY(-tv_toast.getHeight());
                                        tv_toast.animate().translationY(0).setDuration(500).start();

                                        // Advances and wraps the index. With 3 titles it goes
                                        // 0→1→2→0.
                                        index++;
                                        if (index >= titles.length) {
                                            index = 0;
                                        }

                                        String url = "";

                                        // The links array may be shorter than the titles array. A
                                        // title with no matching link gets an empty url, plain
                                        // text and an empty tag.
                                        if (links.length > index) {
                                            url = links[index];
                                        }
                                        if (!TextUtils.isEmpty(url)) {
                                            SpannableHepler hepler = new SpannableHepler(titles[index]);
                                            hepler.append(new SpannableHepler.Txt(" 去查看", "#5086FC"));
                                            tv_toast.setText(hepler.builder());
                                        } else {
                                            tv_toast.setText(titles[index]);
                                        }
                                        tv_toast.setTag(url);
                                        postDelayed(this, 4000);
                                    }
                                }
                            }, 4000);
                        }
                    }
                } else {
                    setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Position of the title now shown. It starts at 0 and show() does not reset it.
     */
    int index = 0;
}
