package com.zalravo.plugin.order.source.list.quote;

import static com.zalravo.plugin.order.source.Screens.click;
import static com.zalravo.plugin.order.source.Screens.refuseLocation;
import static com.zalravo.plugin.order.source.Screens.tap;
import static com.zalravo.plugin.order.source.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.StartProgram;
import com.zalravo.home.HomeActivity;
import com.zalravo.plugin.order.source.Screens;
import com.zalravo.plugin.order.source.SourceTest;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.plugin.order.source.prefecture.AskPriceActicity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Quoting on an inquiry (询价): the inquiry zone's row opens the inquiry's page, whose bridge opens the quote page;
 * the quote is refused without its mode, price or validity, and is sent with them. A phone's height of screen.
 */
@Config(qualifiers = "w360dp-h760dp")
public class AskPriceQuoteTest extends SourceTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("src/test/data/source", "stubs/server/data");
    }

    /**
     * Submits the quote as it stands and expects the refusal toast; each call costs a second of
     * real time.
     */
    private static void submitRefused(View page, String toast) throws InterruptedException {
        Thread.sleep(1000); // the submit takes one tap a second
        click(page, "提交报价");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInquirysPageOpensTheQuoteWhichIsSentWithItsModePriceAndValidity() throws Exception {
        login("cyr");
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_3_find_goods).performClick();
        refuseLocation();
        click(home.findViewById(R.id.tabLayout), "专区");
        ViewPager pager = home.findViewById(R.id.view_pager);
        Screens.settle(pager);
        idleUntil(() -> texts(pager).contains("询价专区"));
        click(pager, "询价专区");
        AskPriceActicity inquiries = open(AskPriceActicity.class, nextStarted());
        idleUntil(() -> texts(inquiries).contains("钢卷"));
        tap(inquiries.getWindow().getDecorView(), "钢卷");
        Intent intent = nextStarted();
        assertEquals(X5WebNoToolBarActivity.class.getName(), intent.getComponent().getClassName());
        X5WebNoToolBarActivity web = open(X5WebNoToolBarActivity.class, intent);
        WebView page = web.findViewById(R.id.webLayout);
        assertTrue(page.getUrl(), page.getUrl().contains("#/cyfInquiry?inquiryOrderNumber=XJ2025060001"));

        // The page's script reaches the app through the JavaScript interface named "android";
        // calling it here stands for the page's own call.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        bridge.getClass().getMethod("jumpToQuotePage", String.class).invoke(bridge, "XJ2025060001");
        intent = nextStarted();
        assertEquals(AskPriceQuoteActivity.class.getName(), intent.getComponent().getClassName());
        AskPriceQuoteActivity quote = open(AskPriceQuoteActivity.class, intent);
        View shown = quote.getWindow().getDecorView();
        // The checks run in a fixed order: the mode first, then the money, then the validity. Each
        // field filled moves the refusal on to the next one.
        submitRefused(shown, "请选择报价模式");
        click(quote.findViewById(R.id.inputCheckModel), "包车价");
        submitRefused(shown, "请输入报价金额");
        ((EditText) quote.findViewById(R.id.input_money).findViewById(R.id.et_input)).setText("5000");
        submitRefused(shown, "请选择报价有效期");
        ((EditText) quote.findViewById(R.id.inputNumberOfVehicles).findViewById(R.id.et_input)).setText("32.5");

        // The weight sits in inputNumberOfVehicles. It is set before the validity is picked and
        // comes back below as expectWeightStr "32.5".
        click(shown, "inputClickTime");
        // The validity choices are asked of the server with this inquiry's number before their
        // dialog shows.
        idleUntil(() -> !received("/oms-app/inquiry/bidding/getInquiryExpectValidityTime").isEmpty());
        assertTrue(plain(received("/oms-app/inquiry/bidding/getInquiryExpectValidityTime").get(0)).contains("\"orderId\":\"XJ2025060001\""));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("7天"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "7天");
        idleUntil(() -> texts(quote).contains("7天"));
        // This second wait keeps the final submit clear of the last refused tap.
        Thread.sleep(1000);
        click(shown, "提交报价");
        idleUntil(() -> !received("/oms-app/inquiry/bidding/submitInquiry").isEmpty());
        String body = plain(received("/oms-app/inquiry/bidding/submitInquiry").get(0));
        // The labels are sent as codes: "包车价" goes as freightType "0", and "7天" goes as
        // expectValidityTime "EXP7".
        assertTrue(body, body.contains("\"inquiryOrderNumber\":\"XJ2025060001\"") && body.contains("\"expectValidityTime\":\"EXP7\"")
                && body.contains("\"inquiryExpectMoney\":\"5000\"") && body.contains("\"freightType\":\"0\"")
                && body.contains("\"expectWeightStr\":\"32.5\""));
        idleUntil(() -> texts(quote).contains("报价提交成功"));
        assertTrue(texts(quote).toString(), texts(quote).containsAll(List.of("提交结果", "报价提交成功", "我知道了")));
    }
}
