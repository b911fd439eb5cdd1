package com.zalravo.comm.widget.pickerview.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drasazo.zhwl_android.ServerTest;
import com.zalravo.comm.utils.TimePickerUtilV1;
import com.zalravo.comm.widget.pickerview.widget.PickerView;
import com.zalravo.user.Steps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/** The date and time picker that counts minutes in steps of five: the time it gives is the one its wheels show, within the range. */
public class TimePickerTest extends ServerTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer("stubs/server/data");
    }

    @Test
    public void aRangeStartOffTheStepGivesItsNextStep() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.set(start.get(Calendar.YEAR), Calendar.JANUARY, 1, 10, 7, 0);
        start.set(Calendar.MILLISECOND, 0);
        Date[] picked = new Date[1];

        // opened on a day before the range: the first time offered is 10:10
        TimePickerUtilV1.INSTANCE.showComm2(screen, "装货时间", start.getTimeInMillis(), start.getTimeInMillis() - 86_400_000L, 56,
                date -> { picked[0] = date; return Unit.INSTANCE; });
        Steps.tapInDialog("确定");
        assertEquals("10:10", time(picked[0]));

        // on 11:05, the hour turned back to 10: the minute goes to the first one offered, 10:10
        TimePickerUtilV1.INSTANCE.showComm2(screen, "装货时间", start.getTimeInMillis(), start.getTimeInMillis() + 58 * 60_000L, 56,
                date -> { picked[0] = date; return Unit.INSTANCE; });
        turn(wheels().get(1), -1);
        Steps.tapInDialog("确定");
        assertEquals("10:10", time(picked[0]));
    }

    private static String time(Date date) {
        return new java.text.SimpleDateFormat("HH:mm").format(date);
    }

    /** The wheels of the picker shown, left to right. */
    private static List<PickerView> wheels() {
        List<PickerView> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collect(View view, List<PickerView> wheels) {
        if (view instanceof PickerView) {
            wheels.add((PickerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** A finger turns the wheel on by rows (back when negative), slowly, and lets it settle. */
    private static void turn(PickerView wheel, int rows) {
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, 10, 200 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 10, 200 - rows * row, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
