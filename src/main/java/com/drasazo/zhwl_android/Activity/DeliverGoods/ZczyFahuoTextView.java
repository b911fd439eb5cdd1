/*
 * A TextView that adds a red asterisk to its label when its TVFLAG attribute names a field
 * required for the current user. The flag is read from XML either as a string resource reference
 * or as a literal string. It is then compared with TVFLAG string resources. Senior shippers have
 * twenty-one required flags and other users seven of them. The asterisk is added once, at
 * construction, after the superclass constructor has set any text from XML.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;

public class ZczyFahuoTextView extends TextView {
    /**
     * TextView的flag标识
     */
    private String currentTvFlag;
    private Context mContext;

    /**
     * 通过attrs参数从xml中取得TVFLAG字符串标识，以便于判断是否加*号显示。
     */
    public ZczyFahuoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // getAttributeResourceValue returns 0 for a literal or a missing attribute, so the literal
        // lookup covers both cases. The null namespace matches an attribute written without a
        // prefix.
        int resouceId = attrs.getAttributeResourceValue(null, "TVFLAG", 0);
        if (resouceId != 0) {
            currentTvFlag = context.getResources().getString(resouceId);
        } else {
            currentTvFlag = attrs.getAttributeValue(null, "TVFLAG");
        }

        if (currentTvFlag != null && !"".equals(currentTvFlag)) {
            processTextviewWhenShowStar(currentTvFlag);
        }
    }

    public ZczyFahuoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        int resouceId = attrs.getAttributeResourceValue(null, "TVFLAG", 0);
        if (resouceId != 0) {
            currentTvFlag = context.getResources().getString(resouceId);
        } else {
            currentTvFlag = attrs.getAttributeValue(null, "TVFLAG");
        }

        if (currentTvFlag != null && !"".equals(currentTvFlag)) {
            processTextviewWhenShowStar(currentTvFlag);
        }
    }

    /**
     * A view built in code has no attributes, so currentTvFlag is still null here and no asterisk
     * is added.
     */
    public ZczyFahuoTextView(Context context) {
        super(context);
        mContext = context;
        if (currentTvFlag != null && !"".equals(currentTvFlag)) {
            processTextviewWhenShowStar(currentTvFlag);
        }
    }

    /**
     * 处理是否需要在TextView上面加*号
     *
     * @param pFlag TextView的flag标志位
     */
    private void processTextviewWhenShowStar(String pFlag) {
        if (pFlag == null || "".equals(pFlag)) {
            return;
        }

        // The required set is chosen from the user at construction time, so an existing view keeps
        // its marker if the user's role changes later.
        User user= AppContext.getInstance().getUser(false);
        // Each flag is compared with the resolved resource strings, so the XML value must equal
        // one of those strings exactly.
        if (user.isSeniorShipper()) {
            if (pFlag.equals(mContext.getString(R.string.TVFLAG_huowumingcheng))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_huowuguige))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_lianxirenxingming))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_lianxirenshouji))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_cheliangleixing))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_qiyundi))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_jutifahuodizhi))

                    || pFlag.equals(mContext.getString(R.string.TVFLAG_mudidi))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_jutishouhuodizhi))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_feiyongzonge))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_baozhuang))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_shifoutigongxiehuo))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_fahuorenxingming))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_fahuorendianhua))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_shouhuorenxingming))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_shouhuorendianhua))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_kaishizhuanghuoshijian))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_jieshuzhuanghuoshijian))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_shouhuokaishishijian))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_shouhuojiezhishijian))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_huozhi))
                    ) {
                // append adds to the existing text: a label "X" becomes "X*" with a red star, and
                // each further call would add another star.
                append(Html.fromHtml("<font color='red'>*</font>"));
            }
        } else {
            // These seven flags all appear in the senior list, so every field required here is
            // also required for senior shippers.
            if (pFlag.equals(mContext.getString(R.string.TVFLAG_huowumingcheng))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_lianxirenxingming))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_lianxirenshouji))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_cheliangleixing))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_qiyundi))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_mudidi))
                    || pFlag.equals(mContext.getString(R.string.TVFLAG_feiyongzonge))
                    ) {
                append(Html.fromHtml("<font color='red'>*</font>"));
            }
        }

    }
}
