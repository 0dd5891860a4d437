/*
 * WebView that passes each finished page load to a single listener. LoadUrl posts the load to the
 * view's message queue, so it can be called from any thread, such as an HttpHelper worker.
 */
package com.example.administrator.yutuapp;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ZMXWebView extends WebView {

    private OnPageFinishedListener mListener=null;

    public interface OnPageFinishedListener {
        void onPageFinished(WebView view, String url);
    }

    public ZMXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A listener must be set before the first page finishes loading.
                mListener.onPageFinished(view, url);
            }
        });
    }

    public void setOnPageFinishedListener(OnPageFinishedListener listener){
        mListener=listener;
    }

    public void LoadUrl(final String url){
        post(new Runnable() {//UI化
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void Destory(){
        destroy();
    }
}
