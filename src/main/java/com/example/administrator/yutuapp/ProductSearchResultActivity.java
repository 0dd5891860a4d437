/*
 * Shows the products that match the "keyword" extra and returns the id of the one tapped.
 */
package com.example.administrator.yutuapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.model.Product;

public class ProductSearchResultActivity extends ListActivity {

    public static int RESEARCH_RESULTCODE=RESULT_FIRST_USER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set up front, so leaving without a pick reports RESEARCH_RESULTCODE
        // (RESULT_FIRST_USER) rather than RESULT_CANCELED. A tap later overrides it with
        // RESULT_OK.
        setResult(RESEARCH_RESULTCODE);//返回时重新搜索
        HttpHelper.getInstance().SearchProduct(getIntent().getStringExtra("keyword"), this);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent tmpInt=new Intent();
        tmpInt.putExtra("product_id",((Product)l.getItemAtPosition(position)).id);
        setResult(RESULT_OK,tmpInt);
        finish();
    }
}
