/*
 * Replays a remembered login once when the app starts. Start reads the AutoTag, Mobile and PSW
 * preferences and, when AutoTag is true, sends them through HttpHelper.Login, storing any
 * LoginInfo it gets back in MyGlobal. A screen that needs the outcome registers a CompleteHandler,
 * which fires at once if no login is pending, or otherwise when the request ends, whether it
 * succeeded or failed.
 */
package com.example.administrator.yutuapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.model.LoginInfo;

public class AutoLoginHelper {

    private static AutoLoginHelper mInstance=new AutoLoginHelper();
    private boolean mWaitting=false;
    private CompleteHandler mHandler=null;

    public static AutoLoginHelper getInstance(){
        return mInstance;
    }

    public abstract class CompleteHandler {
        public abstract void onComplete();
    }

    public void Start(Context context){
        SharedPreferences tmpSP=SharedPrefsUtil.GetPrefs(context);
        if(!tmpSP.getBoolean("AutoTag",false)){
            return;
        }
        // This is set before the request starts, so a handler registered meanwhile waits for
        // Complete instead of firing at once.
        mWaitting=true;
        HttpHelper tmpHH=HttpHelper.getInstance();
        tmpHH.Login(tmpSP.getString("Mobile",""), tmpSP.getString("PSW",""), tmpHH.new LoginResponseHandler() {
            @Override
            public void onSuccess(LoginInfo li) {
                MyGlobal.getInstance().AccountLogined(li);
                Complete();
            }

            @Override
            public void OnFailure(int errorCode, String ErrMSG) {
                Complete();
            }
        });
    }

    /**
     * Called on HttpHelper's worker thread, so onComplete runs off the UI thread.
     */
    private synchronized void Complete(){
        mWaitting=false;
        if(mHandler!=null){
            mHandler.onComplete();
        }
    }

    public synchronized void SetCompleteHandler(CompleteHandler handler){
        mHandler=handler;
        if(!mWaitting){
            mHandler.onComplete();
        }
    }

    public boolean IsWaitting(){
        return mWaitting;
    }
}
