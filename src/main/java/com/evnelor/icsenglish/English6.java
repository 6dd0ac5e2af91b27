/*
 * Shows a fixed list of eight travel topics and opens the matching lesson screen when one is
 * tapped, with the list position deciding which activity starts. The banner ad and a full-screen
 * ad are both requested in onCreate. Leaving by the back key or the Previous button shows the
 * full-screen ad and then finishes. The full-screen ad is therefore created in onCreate before
 * either exit path can use it.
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

public class English6 extends Activity {
    private AdView mAdView;

    private InterstitialAd interstitial;

    /**
     * Returns false for every key and never calls super, so Activity's default key handling is
     * skipped; back is handled only by the explicit finish.
     */
    public boolean onKeyDown(int keycode, KeyEvent event){
        if(keycode == KeyEvent.KEYCODE_BACK) {
            interstitial.show();
            finish();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);

        TextView textView1 = findViewById(R.id.text1);
        textView1.setText("교통");

        //전면광고
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts at creation so the ad has time to arrive before show is called on exit.
        interstitial.loadAd(adRequest);

        //광고
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        //버튼
        ImageButton btnPre = findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);

        // The order of these entries fixes the positions that the click listener maps to lesson
        // screens, so adding or moving one means updating the branches below to match.
        ArrayList<String> Items = new ArrayList<String>();
        Items.add("길을 물을 때");
        Items.add("버스탈 때");
        Items.add("지하철탈 때");
        Items.add("기차탈 때");
        Items.add("택시를 이용할 때");
        Items.add("렌터카를 이용할 때");
        Items.add("운전할 때");
        Items.add("정거장을 놓쳤을 때");

        // The adapter shows each string's toString in the item_list layout. With only a layout
        // resource given, ArrayAdapter needs that layout's root to be a TextView.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.item_list, Items);

        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // Position n opens English6_(n+1). For example, tapping the fifth entry gives
                // position 4, which starts English6_5. A position with no branch starts nothing.
                if(position == 0){
                    Intent intent = new Intent(English6.this, English6_1.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                else if(position == 1){
                    Intent intent = new Intent(English6.this, English6_2.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                else if(position == 2){
                    Intent intent = new Intent(English6.this, English6_3.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                else if(position == 3){
                    Intent intent = new Intent(English6.this, English6_4.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                else if(position == 4){
                    Intent intent = new Intent(English6.this, English6_5.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                else if(position == 5){
                    Intent intent = new Intent(English6.this, English6_6.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                else if(position == 6){
                    Intent intent = new Intent(English6.this, English6_7.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                else if(position == 7){
                    Intent intent = new Intent(English6.this, English6_8.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List" + position);
                }
                // Runs for every click, including positions no branch matched.
                Log.d("Item Click Event", "Click" + position);
            }
        });
    }

    //이전 버튼 경우
    private View.OnClickListener Pre = new View.OnClickListener() {
        // Does the same as the back key, so both exits show the full-screen ad first.
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };
}
