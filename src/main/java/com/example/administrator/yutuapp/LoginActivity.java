/*
 * Signs the user in with a name and password. The confirm button shows a progress dialog, checks
 * both fields and calls HttpHelper.Login. Its success and failure callbacks switch to the UI
 * thread, close the dialog and hand over to LoginSuccess or LoginFail. Success records the account
 * in MyGlobal, saves the auto-login choice to shared preferences and closes the screen; failure
 * clears the global account and shows the server's message. The register and forgotten-password
 * buttons open their own screens on top of this one.
 */
package com.example.administrator.yutuapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.model.LoginInfo;

public class LoginActivity extends HasProgressDlgActivity {

    private HttpHelper mHH=HttpHelper.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

         //返回按钮
        ImageButton backBtn=findViewById(R.id.Global_Back_Btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button tmpBtn=findViewById(R.id.Login_Register_Btn);
        tmpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(LoginActivity.this,RegisterActivity.class);//注册窗口
                startActivity(tmpInt);
            }
        });

        Button tmpBtn1=findViewById(R.id.Login_Forget_Btn);
        tmpBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(LoginActivity.this,ForgetPSWActivity.class);//忘记密码
                startActivity(tmpInt);
            }
        });

        Button tmpBtn2=findViewById(R.id.Login_Ensure_Btn);
        tmpBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before validation, so every exit path below, including the empty-field
                // return, has to close it.
                ShowLoading();

                EditText NameET=findViewById(R.id.Login_Name_ET);
                EditText PswET=findViewById(R.id.Login_PSW_ET);

                String tmpNameStr=NameET.getText().toString();
                String tmpPSWStr=PswET.getText().toString();
                if(tmpNameStr.isEmpty()||tmpPSWStr.isEmpty()){
                    Toast.makeText(getApplicationContext(),"用户名和密码不能为空",Toast.LENGTH_SHORT).show();
                    CloseLoading();
                    return;
                }
                // The handler is an inner instance of the shared HttpHelper; its callbacks are
                // wrapped in runOnUiThread so dialog and view work happens on the UI thread.
                mHH.Login(tmpNameStr, tmpPSWStr, mHH.new LoginResponseHandler() {
                    @Override
                    public void onSuccess(final LoginInfo li) {
                        runOnUiThread(new Runnable() {//UI化
                            @Override
                            public void run() {
                                CloseLoading();
                                LoginSuccess(li);
                            }
                        });
                    }

                    @Override
                    public void OnFailure(final int errorCode, final String ErrMSG) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CloseLoading();
                                LoginFail(errorCode, ErrMSG);
                            }
                        });
                    }
                });
            }
        });
    }

    private void LoginSuccess(LoginInfo li){
        // The global account is set before finish(), so screens that check MyGlobal after this one
        // closes see the login.
        MyGlobal.getInstance().AccountLogined(li);

        //登录成功提示
        String tmpStr=getString(R.string.str_login_loginsuccess);
        Toast.makeText(getApplicationContext(),tmpStr,Toast.LENGTH_SHORT).show();

        //自动------本地存储
        CheckBox AutoCB=findViewById(R.id.Login_Auto_CB);
        //添加boolean类型的键值
        SharedPrefsUtil.putValue(this,"AutoTag",AutoCB.isChecked());
        // AutoTag is written on every success, true or false, while Mobile and PSW are written
        // only when the box is checked, so unchecking it leaves earlier saved values untouched.
        if(AutoCB.isChecked()){//自动登录
            //字符串键值
            SharedPrefsUtil.putValue(this,"Mobile",li.account.mobile);
            EditText PswET=findViewById(R.id.Login_PSW_ET);
            // The saved password is read from the field again at this point and paired with the
            // mobile number from the returned account.
            SharedPrefsUtil.putValue(this,"PSW",PswET.getText().toString());
        }

        finish();
    }

    private void LoginFail(int errorCode,String ErrMSG){
        // A failed attempt also resets the global account through AccountExit before the message
        // is shown.
        MyGlobal.getInstance().AccountExit();

        Toast.makeText(getApplicationContext(),ErrMSG,Toast.LENGTH_SHORT).show();
    }
}
