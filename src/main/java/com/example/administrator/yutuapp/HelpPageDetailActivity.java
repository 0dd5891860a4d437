/*
 * Shows one help question with its answer. It reads a WD_HelpPage_VM passed as a serializable
 * extra under "VM", copies its fields into four labels, and lets the back button finish the
 * screen.
 */
package com.example.administrator.yutuapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.viewmodel.WD_HelpPage_VM;

public class HelpPageDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_helppagedetail);

        //返回按钮
        ImageButton backBtn=findViewById(R.id.Global_Back_Btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent =getIntent();
        // The caller must put the view model in the extras under "VM"; without extras, or with
        // another type, this line throws before any label is filled.
        WD_HelpPage_VM tmpVM=(WD_HelpPage_VM)intent.getExtras().getSerializable("VM");

        TextView tmpTV=findViewById(R.id.HPD_Title_LB);
        tmpTV.setText(tmpVM.QuestionTitle);

        TextView tmpTV1=findViewById(R.id.HPD_UserName_LB);
        tmpTV1.setText(tmpVM.UserName);

        TextView tmpTV2=findViewById(R.id.HPD_Datetime_LB);
        tmpTV2.setText(tmpVM.AnswerData);

        TextView tmpTV3=findViewById(R.id.HPD_Content_LB);
        tmpTV3.setText(tmpVM.Answer);
        // Lets a long answer scroll inside its label instead of being cut off.
        tmpTV3.setMovementMethod(ScrollingMovementMethod.getInstance());

    }
}
