/*
 * Logs in with a phone number, an SMS verification code and a country code. The area-code label
 * opens GetCountryCodeActivity from initView and gets the picked code back in onActivityResult
 * with a leading "+". Tapping tv_get_code asks the server to send a code and, when it answers 100,
 * starts a 60-second countdown that keeps the button from taking taps. login then sends the phone,
 * code and area code to the code-login service. The countdown's Disposable is kept in a field so
 * onDestroy can stop it.
 */
package com.dortatia.migrate.mvp.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dortatia.migrate.R;
import com.dortatia.migrate.constant.EventMessage;
import com.dortatia.migrate.mvp.ui.GetCountryCodeActivity;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.ProgressDialogUtil;
import com.dortatia.migrate.utils.UserSessionUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码登录
 */

public class LoginByVerificationCodeFragment extends BaseNewFragment {


    @BindView(R.id.iv_pwd_icon)
    ImageView ivPwdIcon;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;

    /**
     * Countdown subscription from changeSendCodeButtontatus; onDestroy disposes it so the timer
     * stops updating tvGetCode after the fragment is destroyed.
     */
    private Disposable mdDisposable;

    public static LoginByVerificationCodeFragment newInstance() {
        return new LoginByVerificationCodeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_by_verification_code;
    }

    @Override
    protected void initView(View rootView) {
        tvAreaCode.setOnClickListener(v->{
            Intent intent=new Intent(getContext(), GetCountryCodeActivity.class);
            startActivityForResult(intent,200);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {

    }

    /**
     * Public and not bound to a click here; it trims only for the emptiness checks and sends the
     * untrimmed text.
     */
    public void login() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            showToast("请输入验证码");
            return;
        }
        final ProgressDialog dialog = ProgressDialogUtil.getInstance().progressDialog(getContext(), "正在登录中...");
        dialog.show();
        // Errors go straight to the subscriber's error consumer, which dismisses the dialog and
        // shows a toast; substring(1) drops the "+" prefix.
        mCSubscription.add(RetroAdapter.getService().codeLogin(
                etPhone.getText().toString(), etCode.getText().toString(),tvAreaCode.getText().toString().substring(1))
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(base -> base != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    dialog.dismiss();
                    // Code 100 is success: save the user, post event 17 and close the host
                    // activity; any other code shows the server message.
                    if (base.getCode() == 100) {
                        UserSessionUtil.saveUserInfo(base.getData());
                        showToast("登录成功");
                        EventBus.getDefault().post(new EventMessage(17, ""));
                        getActivity().finish();
                    } else {
                        showToast(base.getMsg());
                    }
                }, throwable -> {
                    dialog.dismiss();
                    showToast("网络错误");
                }));
    }


    @OnClick(R.id.tv_get_code)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // This check does not trim, so input made only of spaces passes here even though
                // login rejects it.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("请输入手机号码");
                    return;
                }
                getVerifycationcode();
                break;
        }

    }

    /**
     * 获取验证码
     */
    private void getVerifycationcode() {

        // Not added to mCSubscription; bindUntilEvent ends it on DESTROY. The third argument "3"
        // is passed as given.
        RetroAdapter.getService().sendCode(
                etPhone.getText().toString(),
                tvAreaCode.getText().toString().substring(1)
                ,"3")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .filter(base -> base != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    if (base.getCode() == 100) {
                        showToast("验证码已发送");
                        // The countdown starts only after the server confirms the send, so a
                        // failed request leaves the button usable.
                        changeSendCodeButtontatus();
                    } else {
                        showToast("" + base.getMsg());
                    }
                }, throwable -> showToast("网络错误"));
    }

    private void changeSendCodeButtontatus() {
        // Turned off so repeated taps cannot request another code during the countdown.
        tvGetCode.setClickable(false);
        // intervalRange(0, 61, 0, 1s) emits 0 to 60, the first at once and then one per second, so
        // the label counts down from 60 to 0 over about 60 seconds before completing.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) throws Exception {
                        // Example: along 0 shows 60 and along 60 shows 0.
                        tvGetCode.setText((60 - along) + "秒后重新获取");
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion restores the button and its original label.
                        tvGetCode.setEnabled(true);
                        tvGetCode.setClickable(true);
                        tvGetCode.setText("获取验证码");
                    }
                }).subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if no code was ever sent successfully, hence the check.
        if (mdDisposable != null) mdDisposable.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2020 is the result code treated as a picked country; the request code 200 is not
        // checked.
        if (resultCode==2020){
            String area_code=data.getStringExtra("code_num");
            tvAreaCode.setText("+"+area_code);
        }
    }
}
