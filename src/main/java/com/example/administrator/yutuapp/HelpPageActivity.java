/*
 * Lists help questions fetched from the server and opens the tapped one in HelpPageDetailActivity.
 */
package com.example.administrator.yutuapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.viewmodel.WD_HelpPage_VM;

public class HelpPageActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HttpHelper sets this list's adapter asynchronously, so the list stays empty until the
        // reply arrives.
        HttpHelper.getInstance().GetHelpPages(this);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent tmpInt=new Intent(this,HelpPageDetailActivity.class);
        // Rows are WD_HelpPage_VM objects, passed whole as a Serializable extra under "VM".
        tmpInt.putExtra("VM",(WD_HelpPage_VM)l.getItemAtPosition(position));
        startActivity(tmpInt);
    }
}
