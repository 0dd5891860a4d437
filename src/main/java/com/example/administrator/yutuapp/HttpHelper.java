/*
 * Talks to the shop server with HTTP GET. Each public call builds an API path with URL-encoded
 * query values and hands it to Request, which fetches and parses the JSON reply on a new thread
 * and routes the result to a ResponseHandler. ShowList turns an array result into a list adapter
 * for a ListActivity. Handlers run on the worker thread, so anything that touches views must post
 * back to the UI thread.
 */
package com.example.administrator.yutuapp;

import android.app.ListActivity;
import android.net.Uri;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.model.LoginInfo;
import com.model.Product;
import com.viewmodel.WD_HelpPage_VM;

import java.io.InputStreamReader;
import java.net.URL;

public class HttpHelper {

    private static HttpHelper mInstance=new HttpHelper();
    private Gson mGson=new Gson();

    public static HttpHelper getInstance(){
        return mInstance;
    }

    /**
     * These are inner, non-static classes, so callers create them through an instance, as in
     * tmpHH.new LoginResponseHandler().
     */
    public abstract class ResponseHandler<T> {
        public abstract void onSuccess(T t);
        public abstract void OnFailure(int errorCode, String ErrMSG);
    }

    public abstract class LoginResponseHandler extends ResponseHandler<LoginInfo> {
    }

    public void Login(String name, String psw, LoginResponseHandler handler){
        Request("login?mobile="+Uri.encode(name)+"&psw="+Uri.encode(psw), LoginInfo.class, handler);
    }

    public void SearchProduct(String keyword, ListActivity activity){
        ShowList("search?keyword="+Uri.encode(keyword), Product[].class, activity);
    }

    public void GetHelpPages(ListActivity activity){
        ShowList("help", WD_HelpPage_VM[].class, activity);
    }

    private <T> void ShowList(String api, Class<T[]> type, final ListActivity activity){
        Request(api, type, new ResponseHandler<T[]>() {
            @Override
            public void onSuccess(final T[] list) {
                activity.runOnUiThread(new Runnable() {//UI化
                    @Override
                    public void run() {
                        // ArrayAdapter labels each row with the item's toString(), which Product
                        // and WD_HelpPage_VM override.
                        activity.setListAdapter(new ArrayAdapter<T>(activity,android.R.layout.simple_list_item_1,list));
                    }
                });
            }

            @Override
            public void OnFailure(int errorCode, String ErrMSG) {
            }
        });
    }

    //应答: {"code":0,"data":...} 或 {"code":错误码,"msg":...}
    private <T> void Request(final String api, final Class<T> type, final ResponseHandler<T> handler){
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject tmpJO;
                try {
                    URL tmpURL=new URL(MyGlobal.BASEURL+"/index.php/api/"+api);
                    tmpJO=mGson.fromJson(new InputStreamReader(tmpURL.openStream(),"UTF-8"),JsonObject.class);
                } catch (Exception e) {
                    handler.OnFailure(-1,"网络连接失败");
                    return;
                }
                // For example, {"code":1,"msg":"..."} calls OnFailure(1, msg), while any exception
                // while fetching or parsing above reports -1.
                int tmpCode=tmpJO.get("code").getAsInt();
                if(tmpCode==0){
                    handler.onSuccess(mGson.fromJson(tmpJO.get("data"),type));
                }
                else{
                    handler.OnFailure(tmpCode,tmpJO.get("msg").getAsString());
                }
            }
        }).start();
    }
}
