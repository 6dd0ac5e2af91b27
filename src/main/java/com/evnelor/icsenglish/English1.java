/*
 * Screen for the basic expressions category: it starts loading an interstitial ad and a banner,
 * lists five subtopics, and opens English1_1 through English1_5 for the tapped row. Leaving
 * through the on-screen back button or the Back key shows the interstitial and then finishes the
 * activity.
 */
package com.evnelor.icsenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class English1 extends Activity {

    /**
     * Shared handler for the back button: it calls show on the interstitial and then closes this
     * screen.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };

    //광고
    private InterstitialAd interstitial;
    private AdView mAdView;

    @Override
    //뒤로가기 버튼을 누를 때, 전면 광고를 띄우고 종료합니다.
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is acted on, and the method returns false for every key, so no key
        // press is reported as handled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK :
                interstitial.show();
                finish();
                break;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);

        // The interstitial is created and its load requested during onCreate, so Pre and the Back
        // key can call show on it later; both depend on onCreate having run first.
        interstitial = new InterstitialAd(English1.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        //배너 광고
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //버튼 설정
        ImageButton btn_pre = findViewById(R.id.btn_pre);
        // btn_pre comes from the category1 layout set above, so setContentView must come before
        // the lookup.
        btn_pre.setOnClickListener(Pre);


        TextView title1 = findViewById(R.id.text1);
        title1.setText("기본 표현");

        ArrayList<String> dataModels1 = new ArrayList<String>();
        dataModels1.add("기본인사/안부/소개");
        dataModels1.add("간단한 대답");
        dataModels1.add("감사/축하/칭찬");
        dataModels1.add("사과/부탁");
        dataModels1.add("간단한 질문과 답변");

        // This ArrayAdapter constructor expects item_list to be a layout whose root is a TextView,
        // and it writes each string into that view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list,
                dataModels1);

        ListView listView1=findViewById(R.id.list);
        listView1.setAdapter(adapter);

        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row n opens English1_(n+1): row 0 opens English1_1 and row 4 opens English1_5,
                // matching the order of the five labels added above.
                if(position==0){
                    Intent intent = new Intent(English1.this,English1_1.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==1){
                    Intent intent = new Intent(English1.this,English1_2.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==2){
                    Intent intent = new Intent(English1.this,English1_3.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==3){
                    Intent intent = new Intent(English1.this,English1_4.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==4){
                    Intent intent = new Intent(English1.this,English1_5.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                // Logged for every tap, after any activity start.
                Log.d("Item Click Event","Click"+position);
            }
        });

    }

}
