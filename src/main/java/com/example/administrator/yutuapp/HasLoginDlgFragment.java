/*
 * Base fragment that prompts for login. onCreateView builds an alert asking the user to sign in,
 * and its positive button opens LoginActivity. onStart shows that alert every time the fragment
 * starts while MyGlobal reports no logged-in account. MainActivity swaps subclasses of it into its
 * content frame, so each tab switch checks the login state again.
 */
package com.example.administrator.yutuapp;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HasLoginDlgFragment extends Fragment {

    private AlertDialog mLoginDlg=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoginDlg=new AlertDialog.Builder(getActivity()).setMessage("您还没有登录")
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(),LoginActivity.class));
                    }
                }).create();
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mLoginDlg!=null&&!MyGlobal.getInstance().HasLogined()){
            mLoginDlg.show();
        }
    }
}
