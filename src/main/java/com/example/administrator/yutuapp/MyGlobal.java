/*
 * Process-wide holder of the server base address, which Request reads on every call, and of the
 * current login. A non-null LoginInfo means logged in.
 */
package com.example.administrator.yutuapp;

import com.model.LoginInfo;

public class MyGlobal {
    public static String BASEURL="http://localhost:8080";

    private static MyGlobal mInstance=new MyGlobal();
    private LoginInfo mLoginInfo=null;

    public static MyGlobal getInstance(){
        return mInstance;
    }

    public boolean HasLogined(){
        return mLoginInfo!=null;
    }

    /**
     * Valid only after HasLogined() returns true.
     */
    public String GetSSID(){
        return mLoginInfo.ssid;
    }

    public void AccountLogined(LoginInfo li){
        mLoginInfo=li;
    }

    public void AccountExit(){
        mLoginInfo=null;
    }
}
