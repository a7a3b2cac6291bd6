/*
 * Logs in with a phone number, a password and a country code. initData makes the area-code label
 * open GetCountryCodeActivity, and onActivityResult writes the picked code back into that label
 * with a leading "+". login is public and not wired to a click here; it validates the two inputs
 * and calls the password-login service with the code minus its "+". On success it stores the user,
 * broadcasts the login over EventBus and closes the host activity.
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

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dortatia.migrate.R;
import com.dortatia.migrate.constant.EventMessage;
import com.dortatia.migrate.mvp.ui.GetCountryCodeActivity;
import com.dortatia.migrate.network.RetroAdapter;
import com.dortatia.migrate.utils.ProgressDialogUtil;
import com.dortatia.migrate.utils.UserSessionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录
 */

public class LoginByPasswordFragment extends BaseNewFragment {
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.iv_pwd_icon)
    ImageView ivPwdIcon;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;

    public static LoginByPasswordFragment newInstance() {
        return new LoginByPasswordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_by_password;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        tvAreaCode.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), GetCountryCodeActivity.class);
            // Request code 200 is sent, but onActivityResult checks only the result code 2020.
            startActivityForResult(intent,200);
        });
    }

    @Override
    protected void initTitle() {

    }

    public void login() {

        if (TextUtils.isEmpty(phoneNum.getText().toString().trim())) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            showToast("请输入密码");
            return;
        }
        // The dialog is dismissed on both the result path and the error path.
        final ProgressDialog dialog = ProgressDialogUtil.getInstance().progressDialog(getContext(), "正在登录中...");
        dialog.show();
        // The request runs on the io scheduler, is dropped when the fragment reaches DESTROY, and
        // is handled on the main thread; substring(1) strips the "+" that onActivityResult
        // prepends.
        mCSubscription.add(RetroAdapter.getService().passWordLogin(
                phoneNum.getText().toString(), etPwd.getText().toString(),
                tvAreaCode.getText().toString().substring(1))
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(base -> base != null).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // doOnError runs before the error reaches the subscriber, whose error consumer
                    // then only prints the stack trace.
                    dialog.dismiss();
                    showToast("网络错误");
                })
                .subscribe(base -> {
                    dialog.dismiss();
                    // Code 100 means success; any other code shows the server's message.
                    if (base.getCode() == 100) {
                        UserSessionUtil.saveUserInfo(base.getData());
                        showToast("登录成功");
                        // Event 17 with an empty payload tells EventBus subscribers that a login
                        // happened.
                        EventBus.getDefault().post(new EventMessage(17, ""));
                        getActivity().finish();
                    } else {
                        showToast(base.getMsg());
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2020 is treated as a picked country, and the code arrives in the "code_num"
        // extra.
        if (resultCode==2020){
            String area_code=data.getStringExtra("code_num");
            tvAreaCode.setText("+"+area_code);
        }
    }
}
