/*
 * Walks the truck-leasing credit-file screens under Robolectric against a stub server loaded with
 * lease data, logging in as one role per test. Each test opens 我的申请 through myLeases(), follows
 * every started intent by building the next activity from it, fills the form, and then checks the
 * JSON bodies the stub recorded, read through plain(), along with the confirming dialog. Helpers
 * such as withText, shows, nextStarted, sent, received and pickPicture are inherited from
 * CertificateTest. Pictures and answers arrive on worker threads, so submit clicks are repeated
 * inside idleUntil until the request appears.
 */
package com.example.liblease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.liblease.fragment.LeaseMultiFileFragment;
import com.example.liblease.fragment.LeaseSingleFileFragment;
import com.example.liblease.widget.LeaseBondMoneyDialog;
import com.zalravo.certificate.CertificateTest;
import com.zalravo.plugin.wisdom.rental.RentalWisdomRechargeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Truck leasing's credit files by role, from 我的申请 of the 租车 home: the 车老板 edits the files it sent (the form and
 * the pictures come back from the server) and, its rental account short of the bond, goes to the rental recharge; the
 * 承运商 sends its company's files, refused until the contacts and the required pictures are given, and edits them.
 */
public class LeaseFilesTest extends CertificateTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts one stub server for the class with the lease-files, lease-roles and lease data
        // and the shared stub data.
        startServer("src/test/data/platform/lease-files", "src/test/data/platform/lease-roles", "src/test/data/platform/lease", "stubs/server/data");
    }

    /** 我的申请 of the 租车 home, its list loaded. */
    private static LeaseMyActivity myLeases() throws Exception {
        // A fresh home screen each time, so each test starts from the role it logged in as.
        LeaseHomeActivity home = Robolectric.buildActivity(LeaseHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_my_apply).performClick();
        LeaseMyActivity my = Robolectric.buildActivity(LeaseMyActivity.class, nextStarted()).setup().get();
        // The list counts as loaded once its 修改资料 button shows.
        idleUntil(() -> shows("修改资料"));
        return my;
    }

    @Test
    public void bossEditsItsFilesAndRechargesForTheBond() throws Exception {
        login("boss");
        LeaseMyActivity my = myLeases();
        // Takes the first 修改资料 found on the list.
        withText("修改资料").performClick();
        Intent intent = nextStarted();
        assertEquals(LeaseEditApplyUploadBossActivity.class.getName(), intent.getComponent().getClassName());
        LeaseEditApplyUploadBossActivity form = Robolectric.buildActivity(LeaseEditApplyUploadBossActivity.class, intent).setup().get();
        // The form loads the saved files using the apply id from the list entry.
        assertTrue(plain(sent("/truck-app/app/creditInvestigation/personQuery").get(0)).contains("\"applyId\":\"LA4002\""));
        // The marriage state shows once the saved form has come back.
        idleUntil(() -> shows("已婚"));
        assertEquals("王芳", ((EditText) form.findViewById(R.id.et_spouse_name)).getText().toString());
        ((EditText) form.findViewById(R.id.et_spouse_mobile)).setText("");
        // The cleared spouse mobile is refused with a dialog, whose 确定 is found within that
        // dialog's own view tree.
        form.findViewById(R.id.bt_next).performClick();
        idleUntil(() -> shows("请输入配偶手机号!"));
        withText(withText("请输入配偶手机号!").getRootView(), "确定").performClick();
        ((EditText) form.findViewById(R.id.et_spouse_mobile)).setText("13900000031");
        ((EditText) form.findViewById(R.id.tv_emergency_contact_name1)).setText("周七");
        form.findViewById(R.id.bt_next).performClick();
        intent = nextStarted();
        assertEquals(LeaseEditApplyUploadNextBossActivity.class.getName(), intent.getComponent().getClassName());

        LeaseEditApplyUploadNextBossActivity files = Robolectric.buildActivity(LeaseEditApplyUploadNextBossActivity.class, intent).setup().get();
        // The button is clicked again on every looper turn, because the pictures coming back from
        // the server must be in place first; it stops at the first update request.
        idleUntil(() -> { files.findViewById(R.id.bt_next).performClick(); return !received("/truck-app/app/creditInvestigation/updatePersonApply").isEmpty(); });
        String body = plain(sent("/truck-app/app/creditInvestigation/updatePersonApply").get(0));
        // The body carries both the edited fields and the unedited marriage state and picture URLs
        // loaded from the server.
        for (String part : new String[]{"\"applyId\":\"LA4002\"", "\"marriage\":\"2\"", "\"spousePhone\":\"13900000031\"",
                "\"emergencyContactOne\":\"周七\"", "\"marriageCert\":\"http://127.0.0.1/app/upload/marriage.jpg\"",
                "\"houseCert\":\"http://127.0.0.1/app/upload/house.jpg\""}) {
            assertTrue(body, body.contains(part));
        }
        idleUntil(() -> shows("资料已修改，请等待征信审核"));
        withText(withText("资料已修改，请等待征信审核").getRootView(), "确定").performClick();
        // Confirming the success dialog closes the files screen.
        assertTrue(files.isFinishing());

        // the bond of the other lease: the account is short, so the dialog's confirm opens the rental recharge
        my.findViewById(R.id.tv_bottom4).performClick();
        // The bond button queries the other lease's freeze tip.
        assertTrue(plain(sent("/truck-app/app/account/queryFreezeTip").get(0)).contains("\"applyId\":\"LA4001\""));
        // The dialog is not reachable from the test, so it is read by reflection.
        java.lang.reflect.Field field = LeaseMyActivity.class.getDeclaredField("leaseBondMoneyDialog");
        field.setAccessible(true);
        LeaseBondMoneyDialog bond = (LeaseBondMoneyDialog) field.get(my);
        idleUntil(bond::isShowing);
        assertEquals("租车账户余额不足，需充值履约保证金40000.00元", ((TextView) bond.getContentView().findViewById(R.id.tv_content)).getText().toString());
        ((CheckBox) bond.getContentView().findViewById(R.id.cb_book)).setChecked(true);
        // With the agreement checked, the confirm opens the rental recharge rather than freezing
        // funds.
        bond.getContentView().findViewById(R.id.tv_right).performClick();
        intent = nextStarted();
        assertEquals(RentalWisdomRechargeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(received("/truck-app/app/account/freezeFund").isEmpty());

        RentalWisdomRechargeActivity recharge = Robolectric.buildActivity(RentalWisdomRechargeActivity.class, intent).setup().get();
        ((EditText) recharge.findViewById(R.id.et_money)).setText("60000");
        // The bank row is tapped with 60000 entered.
        recharge.findViewById(R.id.rl_bank).performClick();
        assertTrue(!recharge.findViewById(R.id.tv_commit).isEnabled()); // more than 50000 at once is refused
        ((EditText) recharge.findViewById(R.id.et_money)).setText("40000");
        assertTrue(recharge.findViewById(R.id.tv_commit).isEnabled());
        recharge.findViewById(R.id.tv_commit).performClick();
        // The recharge body carries the channel and the typed amount.
        body = plain(sent("/pps-app/account/recharge/applyRecharge").get(0));
        assertTrue(body, body.contains("\"channelType\":\"1\"") && body.contains("\"payment\":\"40000\""));
    }

    @Test
    public void carrierCompanySendsItsFiles() throws Exception {
        login("cys");
        grantPictures();
        LeaseMyActivity my = myLeases();
        withText("上传资料").performClick();
        Intent intent = nextStarted();
        assertEquals(LeaseApplyUploadCysActivity.class.getName(), intent.getComponent().getClassName());
        LeaseApplyUploadCysActivity contacts = Robolectric.buildActivity(LeaseApplyUploadCysActivity.class, intent).setup().get();
        // With the contacts empty, the click is refused with a dialog.
        contacts.findViewById(R.id.bt_next).performClick();
        idleUntil(() -> shows("请输入紧急联系人1 !"));
        withText(withText("请输入紧急联系人1 !").getRootView(), "确定").performClick();
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_name1)).setText("钱八");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_mobile1)).setText("13900000041");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_name2)).setText("孙九");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_mobile2)).setText("13900000042");
        contacts.findViewById(R.id.bt_next).performClick();
        intent = nextStarted();
        assertEquals(LeaseApplyUploadNextCysActivity.class.getName(), intent.getComponent().getClassName());

        LeaseApplyUploadNextCysActivity files = Robolectric.buildActivity(LeaseApplyUploadNextCysActivity.class, intent).setup().get();
        // Without pictures, a click sends nothing.
        files.findViewById(R.id.bt_next).performClick();
        assertTrue(received("/truck-app/app/creditInvestigation/companyApply").isEmpty());
        // n counts the upload blocks given a picture and makes each file name unique.
        int n = 0;
        for (Fragment block : files.getSupportFragmentManager().getFragments()) {
            if (block instanceof LeaseMultiFileFragment || block instanceof LeaseSingleFileFragment) {
                // Each upload block gets a picture through pickPicture, with 32 for multi-file
                // blocks and 33 for single-file ones.
                pickPicture(block, block instanceof LeaseMultiFileFragment ? 32 : 33, "company" + n++ + ".jpg");
            }
        }
        // each picture shows as uploaded once its answer comes back: tapped again until the files are complete
        idleUntil(() -> { files.findViewById(R.id.bt_next).performClick(); return !received("/truck-app/app/creditInvestigation/companyApply").isEmpty(); });
        String body = plain(sent("/truck-app/app/creditInvestigation/companyApply").get(0));
        // The stub answers every upload with the same URL, so each picture field carries it.
        for (String part : new String[]{"\"applyId\":\"LA4001\"", "\"emergencyContactOne\":\"钱八\"", "\"emergencyContactPhoneTwo\":\"13900000042\"",
                "\"rentDecision\":\"http://127.0.0.1/app/upload/picture.jpg\"", "\"legalIdCardCon\":\"http://127.0.0.1/app/upload/picture.jpg\""}) {
            assertTrue(body, body.contains(part));
        }
        idleUntil(() -> shows("资料已提交，请等待征信审核"));
        withText(withText("资料已提交，请等待征信审核").getRootView(), "确定").performClick();
        // Confirming the submit dialog closes the files screen.
        assertTrue(files.isFinishing());
    }

    @Test
    public void carrierCompanyEditsItsFiles() throws Exception {
        login("cys");
        grantPictures();
        // Only the list is needed here; the first 修改资料 on it opens the company edit.
        myLeases();
        withText("修改资料").performClick();
        Intent intent = nextStarted();
        assertEquals(LeaseEditApplyUploadCysActivity.class.getName(), intent.getComponent().getClassName());
        LeaseEditApplyUploadCysActivity contacts = Robolectric.buildActivity(LeaseEditApplyUploadCysActivity.class, intent).setup().get();
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_name1)).setText("钱八");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_mobile1)).setText("13900000041");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_name2)).setText("孙九");
        ((EditText) contacts.findViewById(R.id.tv_emergency_contact_mobile2)).setText("13900000042");
        contacts.findViewById(R.id.bt_next).performClick();
        intent = nextStarted();
        assertEquals(LeaseEditApplyUploadNextCysActivity.class.getName(), intent.getComponent().getClassName());

        // the upload blocks show, and their pictures go out with the edited files
        LeaseEditApplyUploadNextCysActivity files = Robolectric.buildActivity(LeaseEditApplyUploadNextCysActivity.class, intent).setup().get();
        int n = 0;
        for (Fragment block : files.getSupportFragmentManager().getFragments()) {
            if (block instanceof LeaseMultiFileFragment || block instanceof LeaseSingleFileFragment) {
                pickPicture(block, block instanceof LeaseMultiFileFragment ? 32 : 33, "company" + n++ + ".jpg");
            }
        }
        // The edit screen shows nine upload blocks.
        assertEquals(9, n);
        // Clicked again until the uploads are in and updateCompanyApply goes out.
        idleUntil(() -> { files.findViewById(R.id.bt_next).performClick(); return !received("/truck-app/app/creditInvestigation/updateCompanyApply").isEmpty(); });
        String body = plain(sent("/truck-app/app/creditInvestigation/updateCompanyApply").get(0));
        for (String part : new String[]{"\"applyId\":\"LA4002\"", "\"emergencyContactOne\":\"钱八\"",
                "\"legalIdCardCon\":\"http://127.0.0.1/app/upload/picture.jpg\""}) {
            assertTrue(body, body.contains(part));
        }
    }
}
