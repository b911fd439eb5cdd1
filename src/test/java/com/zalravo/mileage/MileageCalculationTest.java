package com.zalravo.mileage;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.home.allmenu.HomeMenuAllActivity;
import com.zalravo.home.allmenu.MenuAction;
import com.zalravo.home.allmenu.model.HomeMenuAllModel;
import com.zalravo.plugin.order.source.route.activity.OrderRouteChoosePathActivity;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Mileage calculation: opened from the menu without a login, it offers the route options and refuses a fee with no price. */
public class MileageCalculationTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("stubs/server/data");
    }

    @Test
    public void theMenuOpensTheCalculatorWhichPicksPlacesAndRefusesAnEmptyPrice() throws Exception {
        HomeMenuAllActivity menu = Robolectric.buildActivity(HomeMenuAllActivity.class).setup().get();
        Steps.forgetStarted();
        new MenuAction().onItemClick(menu, menu.getViewModel(HomeMenuAllModel.class), "里程计算");
        MileageCalculationActivity mileage = Steps.open(MileageCalculationActivity.class);
        assertEquals("距离最短", ((TextView) mileage.findViewById(R.id.shortest)).getText().toString());
        assertEquals("速度最快", ((TextView) mileage.findViewById(R.id.fastest)).getText().toString());
        assertEquals("费用最少", ((TextView) mileage.findViewById(R.id.least)).getText().toString());

        Steps.tap(mileage, R.id.tv_start);
        assertEquals("请选择起始地", Steps.started(OrderRouteChoosePathActivity.class).getStringExtra("extra_title_string"));

        Steps.tap(mileage, R.id.btnMoney);
        Steps.tapInDialog("确定");
        assertEquals("请输入每公里费用", ShadowToast.getTextOfLatestToast());
    }
}
