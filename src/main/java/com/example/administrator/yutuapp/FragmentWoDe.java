/*
 * Builds the personal-center tab: it inflates a menu layout and wires each row to open its own
 * screen with startActivity, expecting no result back. The rows are independent of one another,
 * and only the address manager row adds an extra, Type 0, for ManageAddrActivity. Nothing is
 * loaded or refreshed when the fragment starts.
 */
package com.example.administrator.yutuapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

//自定义的fragment
public class FragmentWoDe extends HasLoginDlgFragment {

    private HttpHelper mHH=HttpHelper.getInstance();

    /******************************************/
    //生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        // Inflated without a parent; the returned view is attached to the container by the
        // fragment manager, and every findViewById below searches only this layout, so each id
        // must exist in fragment_wode or the setOnClickListener call throws a
        // NullPointerException.
        View tmpView= inflater.inflate(R.layout.fragment_wode,null);
        LinearLayout tmpLL=tmpView.findViewById(R.id.GRZX_WoDeDingDan_LL);
        tmpLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row builds an explicit intent from the host activity and starts it; the
                // same pattern repeats for every row below.
                Intent tmpInt=new Intent(getActivity(),MyOrderActivity.class);
                startActivity(tmpInt);
            }
        });

        LinearLayout tmpLL1=tmpView.findViewById(R.id.GRZX_MyMessage_LL);
        tmpLL1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(getActivity(),MyMessageActivity.class);
                startActivity(tmpInt);
            }
        });

        LinearLayout tmpLL2=tmpView.findViewById(R.id.GRZX_MyFavority_LL);
        tmpLL2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(getActivity(),MyFavoriteActivity.class);
                startActivity(tmpInt);
            }
        });

        LinearLayout tmpLL3=tmpView.findViewById(R.id.GRZX_MyDiscount_LL);
        tmpLL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(getActivity(),MyDiscountActivity.class);
                startActivity(tmpInt);
            }
        });

        LinearLayout tmpLL4=tmpView.findViewById(R.id.GRZX_MyAccount_LL);
        tmpLL4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(getActivity(),MyAccountActivity.class);
                startActivity(tmpInt);
            }
        });

        LinearLayout tmpLL5=tmpView.findViewById(R.id.GRZX_HelpPage_LL);
        tmpLL5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(getActivity(),HelpPageActivity.class);
                startActivity(tmpInt);
            }
        });

        LinearLayout tmpLL6=tmpView.findViewById(R.id.GRZX_AddressManager_LL);
        tmpLL6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(getActivity(),ManageAddrActivity.class);
                // The only extra any row sends; ManageAddrActivity receives it under the key
                // "Type".
                tmpInt.putExtra("Type",0);
                startActivity(tmpInt);
            }
        });

        LinearLayout tmpLL7=tmpView.findViewById(R.id.GRZX_Setting_LL);
        tmpLL7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent tmpInt=new Intent(getActivity(),SettingActivity.class);
                startActivity(tmpInt);
            }
        });


        return tmpView;
    }

    @Override
    public void onStart() {
        // Starting the tab does nothing beyond the base class's own onStart work.
        super.onStart();

    }

}
