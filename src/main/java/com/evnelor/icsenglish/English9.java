/*
 * Shows the 응급상황 menu: a list with one row that opens English9_1, a banner ad and an interstitial
 * ad. onCreate creates the interstitial and starts loading it. Both the back key and the Previous
 * button then show it and finish the screen, so either exit relies on onCreate having run first.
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

/**
 * Category menu for "응급상황". Each row opens one sub-screen, and leaving this screen shows the
 * interstitial ad.
 */
public class English9 extends Activity {

    /**
     * Created and sent to load in onCreate, then shown from both exit paths, the back key and
     * Previous; it is null until onCreate runs.
     */
    private InterstitialAd interstitial;
    private AdView mAdView;

    /**
     * Back shows the interstitial and finishes the screen. The method returns false for every key,
     * back included, and never passes a key on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            interstitial.show();
            this.finish();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);

        TextView txText = findViewById(R.id.text1); //제목
        txText.setText("응급상황");

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        ImageButton PreBtn = findViewById(R.id.btn_pre); //Previous 버튼
        PreBtn.setOnClickListener(Pre);

        // Array list 생성
        final ArrayList<String> IStringArray = new ArrayList<String>();
        // This is the only row, so the click handler only ever gets position 0.
        IStringArray.add("아프거나 다쳤을 때");

        final ArrayAdapter<String> IAdapter1 = new ArrayAdapter<String>(this,R.layout.item_list,IStringArray);
        ListView listview = findViewById(R.id.list);
        listview.setAdapter(IAdapter1);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,  int position, long id) {
                // Position 0 opens English9_1 over this screen, which stays underneath; any other
                // position would only log the click.
                if (position == 0) {
                    Intent intent = new Intent(English9.this, English9_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                Log.d("Item Click Event", "Click" + position);
            }
        });

    }

    private View.OnClickListener Pre = new View.OnClickListener() { //Previous 버튼을 눌렀을때
        @Override
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };
}
