/*
 * Presents the 비행기 / 공항 category as a menu of nine topic titles. Tapping one opens the matching
 * screen, English2_1 to English2_9. A banner ad and a full-screen interstitial are both requested
 * in onCreate. The interstitial is shown when the user leaves through the back key or the Previous
 * button, just before the screen finishes.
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

public class English2 extends Activity {

    private AdView mAdView;
    /**
     * Created and loaded in onCreate, then shown by both exit paths, so onCreate must run before
     * either of them.
     */
    private InterstitialAd interstitial;
    /**
     * Only the back key is acted on: it shows the interstitial and finishes. The method returns
     * false for every key and never calls the superclass handler.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                interstitial.show();
                finish();

                break;
        }

        return false;



    }
    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // Uses the category1 layout, which must contain text1, adView, btn_pre and list.
        setContentView(R.layout.category1);

        TextView text_title = findViewById(R.id.text1);
        text_title.setText("비행기 / 공항");
        // Load starts here so that the ad may be ready by the time an exit path calls show.
        interstitial = new InterstitialAd(English2.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adIRequest = new  AdRequest.Builder().build();
        interstitial.loadAd(adIRequest);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btnPre = findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);

        // The order here fixes the mapping in the click handler: the title at index i opens
        // English2_(i+1).
        ArrayList<String> list = new ArrayList<String>();
        list.add("항공권 예약");
        list.add("항공권 예약확인/변경");
        list.add("항공권 발권/수화물 접수");
        list.add("보안 검색/출입국심사");
        list.add("기내에서");
        list.add("기내식 / 서비스");
        list.add("수화물 찾을 때/세관 검사");
        list.add("공항에서(환전/로밍/교통이용)");
        list.add("환승 / 비행기 놓쳤을 때");

        ArrayAdapter<String> Adapter;
        // The single-resource ArrayAdapter constructor expects item_list to be a TextView, and
        // fills it with each string.
        Adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(Adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Each branch starts one topic screen, from position 0 opening English2_1 to
                // position 8 opening English2_9. Any other position starts nothing but is still
                // logged below.
                if (position == 0) {
                    Intent intent = new Intent(English2.this, English2_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 1) {
                    Intent intent = new Intent(English2.this, English2_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 2) {
                    Intent intent = new Intent(English2.this, English2_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 3) {
                    Intent intent = new Intent(English2.this, English2_4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 4) {
                    Intent intent = new Intent(English2.this, English2_5.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 5) {
                    Intent intent = new Intent(English2.this, English2_6.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 6) {
                    Intent intent = new Intent(English2.this, English2_7.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 7) {
                    Intent intent = new Intent(English2.this, English2_8.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 8) {
                    Intent intent = new Intent(English2.this, English2_9.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                Log.d("Item Click Event", "Click" + position);
            }
        });
    }


    /**
     * Previous button: shows the interstitial and then closes the menu, the same as the back key.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {

        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };


}
