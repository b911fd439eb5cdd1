/*
 * Shows a swipeable set of certificate cards with page dots and an optional footer, all themed
 * from the style field. The host fills the public fields (certs, style, certType, enabled,
 * certInfo, cardBitmap) before the view is created, and onViewCreated reads them once. It builds
 * one card per item with createCertCard and adds them to the pager, builds the dots with
 * setupDots, then binds the footer through updateFooter. Views and layouts are looked up by
 * resource name at run time, and most looked-up views are null-checked and skipped when absent.
 * footer and footerContainer are set only between onViewCreated and onDestroyView.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.cloud.apisign.ui.cacert.CaCertPagerView;
import com.tencent.cloud.apisign.ui.common.ApiSignCaFooterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaCertFragment extends Fragment {

    public ArrayList<CaCertItem> certs;
    public UiSettings style;
    public String certType;
    public boolean enabled = false;
    public AgreementBundle certInfo;
    public Bitmap cardBitmap;
    public ApiSignCaFooterView footer;
    public View footerContainer;

    /**
     * Can be called again after the host changes certInfo, cardBitmap or enabled. The footer is
     * bound and shown only when ContentGate.canShowContent allows the "ca_cert" scene; otherwise
     * it is set to GONE so it takes no space. A null certInfo binds an empty version string.
     */
    public final void updateFooter() {
        // Before the footer views are found, after onDestroyView, or without a style, there is
        // nothing to update.
        if (footerContainer == null || footer == null || style == null) return;
        if (ContentGate.canShowContent(certInfo, "ca_cert", cardBitmap, enabled)) {
            footer.bind(style, certInfo != null ? certInfo.version : "", cardBitmap, true);
            footerContainer.setVisibility(View.VISIBLE);
        } else {
            footerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        Resources res = getResources();
        String pkg = requireContext().getPackageName();
        // The layout is resolved by name, so a renamed layout resource yields id 0 and inflate
        // throws instead of producing an empty page.
        int layoutId = res.getIdentifier("api_sign_fragment_ca_cert", "layout", pkg);
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references keeps a later updateFooter call from touching, or holding
        // on to, a destroyed view hierarchy.
        footerContainer = null;
        footer = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Resources res = getResources();
        String pkg = requireContext().getPackageName();

        // 系统返回键回调
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new BackPressCallback(this)
        );

        // The back callback above is registered first and bound to the view lifecycle owner, so it
        // is removed with the view. Without a style, nothing is themed and no cards, dots or
        // footer are built.
        if (style == null) {
            return;
        }
        view.setBackgroundColor(style.backgroundColor);

        // 返回按钮：跟随主题图标色
        ImageView backBtn = view.findViewById(
                res.getIdentifier("api_sign_cacert_back", "id", pkg));
        if (backBtn != null) {
            backBtn.setContentDescription("apisign.cacert.back");
            backBtn.setColorFilter(style.textPrimaryColor, PorterDuff.Mode.SRC_IN);
            // The on-screen back button pops the activity's fragment back stack rather than
            // finishing the activity.
            backBtn.setOnClickListener(v -> {
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                fm.popBackStack();
            });
        }

        // Null certs become an empty list and a null certType defaults to "personal". Any type
        // other than "personal" gets the enterprise title here, while createCertCard picks the
        // enterprise tip only for the exact string "enterprise".
        List<CaCertItem> certList = certs != null ? certs : Collections.emptyList();
        String type = certType != null ? certType : "personal";

        // 标题：页面标题跟随主题导航标题色
        TextView title = view.findViewById(
                res.getIdentifier("api_sign_cacert_nav_title", "id", pkg));
        if (title != null) {
            title.setTextColor(this.style.textPrimaryColor);
        }
        if (title != null) {
            String titleKey = "personal".equals(type)
                    ? "api_sign_cacert_page_title_personal"
                    : "api_sign_cacert_page_title_enterprise";
            int titleResId = res.getIdentifier(titleKey, "string", pkg);
            title.setText(getString(titleResId));
        }

        // 证书分页
        CaCertPagerView pager = view.findViewById(
                res.getIdentifier("api_sign_cacert_pager", "id", pkg));
        LinearLayout dotsContainer = view.findViewById(
                res.getIdentifier("api_sign_cacert_dots", "id", pkg));

        // Without a pager, no cards or dots are built and the footer views are never looked up, so
        // updateFooter stays a no-op.
        if (pager != null) {
            LayoutInflater inflater = LayoutInflater.from(requireContext());

            for (CaCertItem cert : certList) {
                View card = createCertCard(inflater, cert, type);
                pager.addView(card);
            }

            // 页码指示圆点
            setupDots(dotsContainer, pager, certList.size());
            footerContainer = view.findViewById(
                    res.getIdentifier("api_sign_cacert_ca_footer_container", "id", pkg));
            footer = view.findViewById(
                    res.getIdentifier("api_sign_cacert_ca_footer", "id", pkg));
            updateFooter();
        }
    }

    /**
     * 创建证书卡片
     */
    public final View createCertCard(LayoutInflater inflater, CaCertItem cert, String type) {
        // Builds one card that is not yet attached to a parent. It fills five value rows in the
        // primary color and the validity tip in the secondary color, sizes the text from style,
        // greys the labels, and then starts two image loads that may finish later.
        Resources res = getResources();
        String pkg = requireContext().getPackageName();
        int layoutId = res.getIdentifier("api_sign_item_ca_cert_card", "layout", pkg);
        View card = inflater.inflate(layoutId, null, false);

        // 填充数据
        setCertValue(card, "api_sign_cacert_value_subject", cert.subject, true);
        setCertValue(card, "api_sign_cacert_value_issuer", cert.issuer, true);
        setCertValue(card, "api_sign_cacert_value_idcard", cert.idNumber, true);
        setCertValue(card, "api_sign_cacert_value_serial", cert.serial, true);

        // Both ends of the validity range go through DateFormatter.formatTimestamp and are joined
        // into one string for a single row.
        String validity = DateFormatter.formatTimestamp(cert.validFrom)
                + " 至 "
                + DateFormatter.formatTimestamp(cert.validTo);
        setCertValue(card, "api_sign_cacert_value_validity", validity, true);

        String tipText = "enterprise".equals(type)
                ? "如证书到期，CA机构将会自动更新您的证书有效期"
                : "如证书到期，CA机构将会在您个人再次签署时更新您的证书有效期";
        setCertValue(card, "api_sign_cacert_value_validity_tip", tipText, false);

        // 动态字号：标签与正文共用一个字号，提示文字单独设置
        float ts = style.labelSize;
        String[] labelIds = {
                "api_sign_cacert_label_subject", "api_sign_cacert_value_subject",
                "api_sign_cacert_label_issuer", "api_sign_cacert_value_issuer",
                "api_sign_cacert_label_idcard", "api_sign_cacert_value_idcard",
                "api_sign_cacert_label_serial", "api_sign_cacert_value_serial",
                "api_sign_cacert_label_validity", "api_sign_cacert_value_validity"
        };
        for (String id : labelIds) {
            TextView tv = card.findViewById(res.getIdentifier(id, "id", pkg));
            if (tv != null) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ts);
                tv.setIncludeFontPadding(false);
                TextViewCompat.setLineHeight(tv, Math.round(tv.getTextSize() * 1.5f));
            }
        }
        // The validity tip uses style.captionSize with the same 1.5 line-height rule.
        float tipTs = style.captionSize;
        TextView tipTv = card.findViewById(res.getIdentifier("api_sign_cacert_value_validity_tip", "id", pkg));
        if (tipTv != null) {
            tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, tipTs);
            tipTv.setIncludeFontPadding(false);
            TextViewCompat.setLineHeight(tipTv, Math.round(tipTv.getTextSize() * 1.5f));
        }

        // 标签颜色：灰色
        dimLabel("api_sign_cacert_label_subject", card);
        dimLabel("api_sign_cacert_label_issuer", card);
        dimLabel("api_sign_cacert_label_idcard", card);
        dimLabel("api_sign_cacert_label_serial", card);
        dimLabel("api_sign_cacert_label_validity", card);

        // 异步加载证书底图和 CA 图标
        SessionLogger logger = IdentityOrchestrator.instance.logger;
        ImageView cardBg = card.findViewById(
                res.getIdentifier("api_sign_cacert_card_bg", "id", pkg));
        ImageView caIcon = card.findViewById(
                res.getIdentifier("api_sign_cacert_ca_icon", "id", pkg));

        // On a memory-cache hit, the loader calls back synchronously, before this card is added to
        // the pager; otherwise the callback arrives later on the main thread. isAdded() stops
        // updates after the fragment is detached. A failed background load leaves the image
        // unchanged.
        if (cardBg != null) {
            ImageLoader2.loadBitmap(requireContext(), "https://static.example/cdn/mp-sign/static/certification/certificate-bg.webp", logger, "ca_cert", bmp -> {
                if (bmp != null && isAdded()) {
                    cardBg.setImageBitmap(bmp);
                }
            });
        }
        if (caIcon != null) {
            ImageLoader2.loadBitmap(requireContext(), "https://static.example/cdn/mp-sign/static/certification/certificate-ca.webp", logger, "ca_cert", bmp -> {
                if (!isAdded()) return;
                if (bmp != null) {
                    caIcon.setImageBitmap(bmp);
                } else {
                    // A failed CA icon is made INVISIBLE rather than GONE, so the card layout
                    // keeps the icon's space.
                    caIcon.setVisibility(View.INVISIBLE);
                }
            });
        }

        return card;
    }

    /**
     * A missing view id is ignored. primary selects one fixed text color; otherwise it uses the
     * same fixed color that dimLabel gives the labels.
     */
    public final void setCertValue(View card, String textViewId, String value, boolean primary) {
        Resources res = getResources();
        String pkg = requireContext().getPackageName();
        TextView tv = card.findViewById(res.getIdentifier(textViewId, "id", pkg));
        if (tv == null) return;
        tv.setText(value);
        tv.setTextColor(primary ? 0xFF333333 : 0xFF999999);
    }

    public final void dimLabel(String labelId, View card) {
        Resources res = getResources();
        String pkg = requireContext().getPackageName();
        TextView tv = card.findViewById(res.getIdentifier(labelId, "id", pkg));
        if (tv != null) {
            tv.setTextColor(0xFF999999);
        }
    }

    /**
     * 设置页码圆点指示器
     */
    public final void setupDots(LinearLayout container, CaCertPagerView pager, int count) {
        // With zero or one page, the indicator is hidden. Otherwise it adds one oval dot per page:
        // 7dp square with 3.5dp side margins, so neighbouring dots sit 7dp apart. The first dot
        // starts selected.
        if (container == null) return;
        if (count <= 1) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);

        float dotSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7,
                getResources().getDisplayMetrics());
        float dotGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.5f,
                getResources().getDisplayMetrics());

        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(requireContext());
            // Sizes are rounded to whole pixels. At density 3, 7dp is 21px and 3.5dp is 10.5px,
            // which rounds to 11px.
            int px = Math.round(dotSize);
            int gapPx = Math.round(dotGap);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(px, px);
            lp.setMargins(gapPx, 0, gapPx, 0);
            dot.setLayoutParams(lp);

            boolean selected = (i == 0);
            GradientDrawable dotDraw = new GradientDrawable();
            dotDraw.setShape(GradientDrawable.OVAL);
            // Unselected dots keep the RGB of textSecondaryColor and replace its alpha with
            // Math.round(255 * 0.3f), which is 76.5 rounded to 77, about 30% opacity, whatever the
            // original alpha was.
            dotDraw.setColor(selected
                    ? style.primaryColor
                    : (style.textSecondaryColor & 0x00FFFFFF) | (Math.round(255 * 0.3f) << 24));
            dot.setImageDrawable(dotDraw);

            container.addView(dot);
        }

        // Page changes redraw every dot through selectDot, so the indicator follows swipes without
        // tracking the previous page.
        pager.setOnPageChangeListener(page -> selectDot(container, page));
    }

    public final void selectDot(LinearLayout container, int selected) {
        // Each child gets a fresh drawable, and the cast requires every child to be an ImageView,
        // as setupDots adds. A page index outside the child range leaves every dot unselected.
        for (int i = 0; i < container.getChildCount(); i++) {
            ImageView dot = (ImageView) container.getChildAt(i);
            boolean isSel = (i == selected);
            GradientDrawable dotDraw = new GradientDrawable();
            dotDraw.setShape(GradientDrawable.OVAL);
            dotDraw.setColor(isSel
                    ? style.primaryColor
                    : (style.textSecondaryColor & 0x00FFFFFF) | (Math.round(255 * 0.3f) << 24));
            dot.setImageDrawable(dotDraw);
        }
    }

}
