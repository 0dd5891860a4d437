/*
 * Hosts the bottom tabs. Checking Main_WoDe_RB in tab_menu puts a new FragmentWoDe into the
 * content frame, and any other button puts in a FragmentShouYe.
 */
package com.example.administrator.yutuapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioGroup;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RadioGroup tmpRG=findViewById(R.id.tab_menu);
        tmpRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                HasLoginDlgFragment tmpFragment=checkedId==R.id.Main_WoDe_RB?new FragmentWoDe():new FragmentShouYe();
                getFragmentManager().beginTransaction().replace(R.id.Main_Content_FL,tmpFragment).commit();
            }
        });
        // This comes after the listener is set, so checking the home tab fires it and shows a
        // fragment at startup.
        tmpRG.check(R.id.Main_ShouYe_RB);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag that ZMXApplication sets when the UI is hidden.
        ZMXApplication.mOnBackTag=false;
    }
}
