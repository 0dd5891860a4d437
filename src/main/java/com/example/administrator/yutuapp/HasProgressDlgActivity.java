/*
 * Activity base class with a modal "loading" dialog: ShowLoading opens one and CloseLoading
 * dismisses the most recently opened one.
 */
package com.example.administrator.yutuapp;

import android.app.Activity;
import android.app.ProgressDialog;

public class HasProgressDlgActivity extends Activity {

    private ProgressDialog mProgressDlg=null;

    public void ShowLoading(){
        mProgressDlg=ProgressDialog.show(this,null,"正在加载...");
    }

    public void CloseLoading(){
        mProgressDlg.dismiss();
    }
}
