/*
 * Hosts the shop's home page in a ZMXWebView and drives product search from it. After each page
 * finishes loading, a listener compares the URL path with the home path. It shows or collapses
 * both the fragment's top bar and the host activity's tab bar, and tracks the current state in
 * mHideTag. onStart loads the home page, either at once when MyGlobal reports a login, or from an
 * AutoLoginHelper completion handler otherwise. The search button starts a two-step activity chain
 * whose answers return through onActivityResult, which may load a product page and set mProductTag
 * so the following onStart leaves that page in place.
 */
package com.example.administrator.yutuapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

//自定义的fragment
public class FragmentShouYe extends HasLoginDlgFragment {

    /**
     * Request codes that tell onActivityResult whether an answer came from the search input screen
     * (1) or the search result screen (2); the two values must stay distinct.
     */
    private static int SEARCH_INPUT_REQUESTCODE=1;
    private static int SEARCH_RESULT_REQUESTCODE=2;

    private ZMXWebView mWV=null;
    private RelativeLayout mTop=null;
    private RadioGroup mTabView=null;
    /**
     * Home page address; onPageFinished compares loaded paths against the same "/index.php/wap/"
     * path to decide whether the bars are shown.
     */
    private String m_url= MyGlobal.BASEURL+"/index.php/wap/";
    /**
     * Product page template filled by String.format: a product id of "123" yields BASEURL +
     * "/index.php/wap/product-123.html".
     */
    private String m_producturl= MyGlobal.BASEURL+"/index.php/wap/product-%s.html";
    /**
     * True while the top bar and tab bar are collapsed to zero height, so layout params change
     * only when moving between the home page and other pages, not on every load.
     */
    private boolean mHideTag=false;
    //已打开商品页面,下次onStart时不重新加载首页
    private boolean mProductTag=false;

    /******************************************/
    //生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View tmpView= inflater.inflate(R.layout.fragment_shouye,null);
        mWV=tmpView.findViewById(R.id.ZMXWV);
        mTop=tmpView.findViewById(R.id.SY_Top_FL);
        // The tab bar is looked up in the host activity's layout, not in this fragment's view, so
        // the host must contain tab_menu for the listener below to resize it.
        mTabView=getActivity().findViewById(R.id.tab_menu);
        mWV.setOnPageFinishedListener(new ZMXWebView.OnPageFinishedListener() {//页面加载完成监听
            @Override
            public void onPageFinished(WebView view, String url) {
                Uri tmpUri=Uri.parse(url);
                // Only an exact path match counts as home; a product path such as
                // "/index.php/wap/product-123.html" takes the else branch and hides the bars.
                if(tmpUri.getPath().compareTo("/index.php/wap/")==0){
                    if(mHideTag){
                        getActivity().runOnUiThread(new Runnable() {//UI化
                            @Override
                            public void run() {
                                // Restores both bars to the px44 dimension height, with the tab
                                // bar pinned to the bottom of its parent.
                                RelativeLayout.LayoutParams tmpRLP=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                        getResources().getDimensionPixelOffset(R.dimen.px44));
                                tmpRLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                mTabView.setLayoutParams(tmpRLP);

                                LinearLayout.LayoutParams tmpLLP=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        getResources().getDimensionPixelOffset(R.dimen.px44));
                                mTop.setLayoutParams(tmpLLP);
                            }
                        });
                        mHideTag=false;
                    }

                }
                else{
                    if(!mHideTag){
                        getActivity().runOnUiThread(new Runnable() {//UI化
                            @Override
                            public void run() {
                                // A height of zero hides the tab bar while keeping it in the
                                // layout, so non-home pages get the space.
                                RelativeLayout.LayoutParams tmpRLP=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,0);
                                tmpRLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                mTabView.setLayoutParams(tmpRLP);

                                LinearLayout.LayoutParams tmpLLP=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0);
                                mTop.setLayoutParams(tmpLLP);
                            }
                        });
                        // Recorded right after posting the change, so repeated loads of non-home
                        // pages skip this block until the home page is loaded again.
                        mHideTag=true;
                    }
                }
            }
        });

        //初始化搜索按钮
        ImageButton tmpBtn=tmpView.findViewById(R.id.SY_Search_Btn);
        tmpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenProductSearchActivity();
            }
        });
        return tmpView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!MyGlobal.getInstance().HasLogined()) {//未登录
            AutoLoginHelper tmpALH = AutoLoginHelper.getInstance();
            // Registered on the shared AutoLoginHelper instance; once auto login completes the
            // home page is loaded whether it succeeded or not, though the logged-in case is
            // skipped while ZMXApplication.mOnBackTag is set.
            tmpALH.SetCompleteHandler(tmpALH.new CompleteHandler() {
                @Override
                public void onComplete() {
                    if(MyGlobal.getInstance().HasLogined()){
                        if(!ZMXApplication.mOnBackTag) {
                            mWV.LoadUrl(String.format(m_url, MyGlobal.getInstance().GetSSID(),MyGlobal.BASEURL+"/index.php/wap/"));
                        }

                    }
                    else{
                        mWV.LoadUrl(MyGlobal.BASEURL+"/index.php/wap/");
                    }
                }
            });
            if (tmpALH.IsWaitting()) {//等待登录后显示页面
            }
        } else {
            // Reloads the home page on each start unless mOnBackTag is set or a product page was
            // just opened from search.
            if(!ZMXApplication.mOnBackTag) {
                if(!mProductTag) {
                    mWV.LoadUrl(String.format(m_url, MyGlobal.getInstance().GetSSID(),MyGlobal.BASEURL+"/index.php/wap/"));
                }

            }
            // Cleared after a single skipped reload, so the start after that returns to the home
            // page.
            mProductTag=false;
        }
    }

    /******************************************/
    //按钮事件
    public void OpenProductSearchActivity(){
        Intent intent=new Intent(getContext(),ProductSearchActivity.class);
        // The answer arrives in onActivityResult with request code 1.
        startActivityForResult(intent,SEARCH_INPUT_REQUESTCODE);// 启动活动ProductSearchActivity
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==SEARCH_INPUT_REQUESTCODE){//搜索输入页面
            // Any other result code, such as the user backing out, ends the flow without reading
            // data.
            if(resultCode== Activity.RESULT_OK){
                //展开搜索结果页面
                Intent intent=new Intent(getContext(),ProductSearchResultActivity.class);
                Bundle tmpBundle=new Bundle();
                // The keyword from the input screen is passed on to the result screen under the
                // same key.
                tmpBundle.putString("keyword",data.getStringExtra("keyword"));
                intent.putExtras(tmpBundle);

                startActivityForResult(intent,SEARCH_RESULT_REQUESTCODE);// 启动活动ProductSearchResultActivity
            }
        }
        else if(requestCode==SEARCH_RESULT_REQUESTCODE){//搜索结果页面
            if(resultCode== Activity.RESULT_OK){//商品页面
                String tmpProductID=data.getStringExtra("product_id");
                // An empty id leaves both the current page and mProductTag unchanged.
                if(!tmpProductID.isEmpty()){
                    mWV.LoadUrl(String.format(m_producturl,tmpProductID));
                    mProductTag=true;
                }

            }
            else if(resultCode==ProductSearchResultActivity.RESEARCH_RESULTCODE){//重新搜索
                // Reopening the input screen lets the user loop between input and results until a
                // product is picked or the flow is abandoned.
                OpenProductSearchActivity();
            }
        }
    }

    @Override
    public void onDestroy() {
        // mWV is assigned only in onCreateView, so it is still null if the view was never created.
        if(mWV!=null){
            mWV.Destory();
        }
        super.onDestroy();
    }
}
