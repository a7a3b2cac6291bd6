/*
 * Exercises MigrateDetailActivity against ApiStandIn: opening a project by id, filling and
 * submitting the consultation booking form, validation toasts, a refused booking, the area-code
 * picker result, related and liked item clicks, dialling and sharing, and the error panel for an
 * unknown id. Each test opens the screen through open, which goes through the real openDetail
 * launcher and waits until loading has finished. Bookings are checked by counting
 * ApiStandIn.bookings() before submitting and reading the new entry at that index, so entries left
 * by earlier tests don't matter.
 */
package com.dortatia.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dortatia.migrate.mvp.ui.GetCountryCodeActivity;
import com.dortatia.migrate.mvp.ui.MigrateDetailActivity;
import com.dortatia.migrate.mvp.ui.PlayerActivity;
import com.dortatia.migrate.stub.ApiStandIn;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h2000dp")
public class MigrateDetailTest extends AppTest {

    /**
     * Calls openDetail on the application and captures the intent it starts, then builds the
     * activity from that intent, so the test uses whatever extras the launcher sets; it returns
     * only once loading_layout is GONE.
     */
    private static MigrateDetailActivity open(String id) {
        MigrateDetailActivity.openDetail(RuntimeEnvironment.getApplication(), id);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MigrateDetailActivity activity = Robolectric.buildActivity(MigrateDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Idles the main looper after the click so posted work, such as a dialog or a visibility
     * change, has run before the caller checks the result.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Opens the booking form and types the name and phone; when budget is zero or more it also
     * picks that index in the budget dialog, while -1 leaves no budget chosen.
     */
    private static void fillForm(Activity activity, String name, String phone, int budget) {
        click(activity, R.id.lin_call);
        text(activity, R.id.et_dialog_name).setText(name);
        text(activity, R.id.et_dialog_phone).setText(phone);
        if (budget >= 0) {
            click(activity, R.id.lin_budget);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            NumberPicker picker = findPicker(dialog.getWindow().getDecorView());
            // The dialog must offer these four ranges in this order, because the index passed in
            // selects by position.
            assertEquals(Arrays.asList("100万以下", "100-300万", "300-500万", "500万以上"),
                    Arrays.asList(picker.getDisplayedValues()));
            // Index 1 selects "100-300万"; the booking test then expects that label in tv_budget
            // and a budget value of "2" in the booking, one above the index.
            picker.setValue(budget);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search that returns the first NumberPicker under the view, or null when there is
     * none; the loop condition fails at once for a non-group, which ends the recursion at leaves.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker picker = findPicker(((ViewGroup) view).getChildAt(i));
            if (picker != null) {
                return picker;
            }
        }
        return null;
    }

    @Test
    public void showsTheProjectAndBooksAConsultation() {
        MigrateDetailActivity activity = open("1");
        assertTrue(texts(activity).containsAll(Arrays.asList("希腊25万欧购房移民", "购房移民", "买房即得全家永居", "全家永居",
                "25万欧元", "3万元", "永居", "3-6个月", "无要求", "无居住要求", "希腊购房移民测评", "希腊购房移民全解析",
                "西班牙50万欧购房移民")));

        int kept = ApiStandIn.bookings().size();
        fillForm(activity, "张三", "13800000000", 1);
        assertEquals("100-300万", text(activity, R.id.tv_budget).getText().toString());
        click(activity, R.id.tv_submit);
        // The booking completes asynchronously, so the wait needs both the new stored entry and
        // the submit button switched to its done label.
        waitFor(() -> ApiStandIn.bookings().size() == kept + 1 && "完成".contentEquals(text(activity, R.id.tv_submit).getText()));
        Map<String, String> booking = ApiStandIn.bookings().get(kept);
        // Area code "86" was never typed; it is what the form holds when the code picker was not
        // used.
        assertEquals(Arrays.asList("张三", "13800000000", "1", "2", "86"), Arrays.asList(booking.get("name"),
                booking.get("tel"), booking.get("id"), booking.get("budget"), booking.get("code")));
        assertEquals("提交预约成功", text(activity, R.id.tv_status).getText().toString());

        // Clicking the done button again closes the form and resets the button label for a new
        // booking.
        click(activity, R.id.tv_submit);
        assertEquals(View.GONE, activity.findViewById(R.id.re_dialog).getVisibility());
        assertEquals("预约咨询", text(activity, R.id.tv_submit).getText().toString());
    }

    @Test
    public void opensVideoLikedProjectDialAndShare() {
        MigrateDetailActivity activity = open("1");
        View related = activity.findViewById(R.id.recycler_view_related);
        ((ViewGroup) findText(related, "希腊购房移民全解析").getParent()).findViewById(R.id.iv_cover).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra("id"));

        clickText(activity.findViewById(R.id.recycler_view_like), "西班牙50万欧购房移民");
        // The liked project opens its detail with house_id "3".
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("house_id"));

        click(activity, R.id.lin_zixun);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        click(activity, R.id.iv_share_btn);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(
                Arrays.asList("微信好友", "朋友圈", "QQ", "QQ空间")));
    }

    @Test
    public void refusesEmptyNamePhoneAndBudget() {
        MigrateDetailActivity activity = open("2");
        int kept = ApiStandIn.bookings().size();
        // With name, phone and budget all empty, each submit shows the toast for the first missing
        // field, so filling one field moves on to the next in the order name, phone, budget.
        fillForm(activity, "", "", -1);
        click(activity, R.id.tv_submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.et_dialog_name).setText("李四");
        click(activity, R.id.tv_submit);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.et_dialog_phone).setText("13900000000");
        click(activity, R.id.tv_submit);
        assertEquals("请选择移民预算", ShadowToast.getTextOfLatestToast());
        // No refused submit may add a booking or change the button label.
        assertEquals(kept, ApiStandIn.bookings().size());
        assertEquals("预约咨询", text(activity, R.id.tv_submit).getText().toString());
    }

    @Test
    public void refusedBookingShowsTheFailureState() {
        MigrateDetailActivity activity = open("2");
        int kept = ApiStandIn.bookings().size();
        // A name of two spaces gets past the form check, since the button reaches its done label,
        // but the booking is refused: the failure status shows and nothing is stored.
        fillForm(activity, "  ", "13900000000", 0);
        click(activity, R.id.tv_submit);
        waitFor(() -> "完成".contentEquals(text(activity, R.id.tv_submit).getText()));
        assertEquals("提交预约失败", text(activity, R.id.tv_status).getText().toString());
        assertEquals(kept, ApiStandIn.bookings().size());
    }

    @Test
    public void areaCodeComesFromTheCodePicker() {
        MigrateDetailActivity activity = open("1");
        click(activity, R.id.lin_call);
        click(activity, R.id.tv_dialog_code);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GetCountryCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        // A result with code 2020 carrying code_num "852" shows as "+852"; the cancelled result
        // with no data that follows must leave that value in place.
        shadowOf(activity).receiveResult(started.intent, 2020, new Intent().putExtra("code_num", "852"));
        assertEquals("+852", text(activity, R.id.tv_dialog_code).getText().toString());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("+852", text(activity, R.id.tv_dialog_code).getText().toString());
    }

    @Test
    public void unknownProjectShowsTheErrorPanelAndOneWithoutContactStillBooks() {
        // Id "99" matches no project, so the error panel shows; id "11" still loads and opens the
        // form although tv_tel_remind holds only its fixed prompt with no number after it.
        assertEquals(View.VISIBLE, open("99").findViewById(R.id.net_error_panel).getVisibility());
        MigrateDetailActivity activity = open("11");
        assertEquals("如需直接咨询，可拨打", text(activity, R.id.tv_tel_remind).getText().toString());
        click(activity, R.id.lin_call);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.re_dialog).getVisibility());
    }
}
