/*
 * Keyword entry screen that is started for a result. The search button returns RESULT_OK with the
 * typed text under "keyword".
 */
package com.example.administrator.yutuapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class ProductSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productsearch);

        View.OnClickListener tmpListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.PS_Search_Btn){
                    EditText tmpET=findViewById(R.id.PS_Keyword_ET);
                    setResult(RESULT_OK,new Intent().putExtra("keyword",tmpET.getText().toString()));
                }
                // Both buttons share this listener and always close the screen, so the back button
                // leaves the default RESULT_CANCELED.
                finish();
            }
        };
        findViewById(R.id.Global_Back_Btn).setOnClickListener(tmpListener);
        findViewById(R.id.PS_Search_Btn).setOnClickListener(tmpListener);
    }
}
