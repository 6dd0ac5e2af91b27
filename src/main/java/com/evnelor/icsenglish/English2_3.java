/*
 * Shows the 37-phrase topic screen titled 항공권 발권/수화물 접수. Rows are labelled from string resources
 * englishk2_3_1 to englishk2_3_37, located by reflection on R.string. Picking row n shows string
 * english2_3_n and plays the raw clip with the same name through one MediaPlayer field. That
 * player is released before each new clip and on every way out: Previous, back and onDestroy.
 */
package com.evnelor.icsenglish;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class English2_3 extends Activity {
    /**
     * Static, so it belongs to the class rather than to one screen, and each onCreate swaps in a
     * new adapter.
     */
    private static CustomAdapter adapter;

    ArrayList<DataModel> dataModels;

    ListView listView;

    AudioManager am = null;
    /**
     * Holds an empty player from onCreate on, so each release call has an object even before the
     * first tap.
     */
    private MediaPlayer mMediaPlayer;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;
    private AdView mAdView;
    DatabaseHelper dbFavorite;
    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sub);

        TextView text_title = findViewById(R.id.text1);
        text_title.setText("항공권 발권/수화물 접수");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btnPre = findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);
        mMediaPlayer = new MediaPlayer();
        final TextView tv1 = findViewById(R.id.text);
        this.listView = findViewById(R.id.list);

        this.dataModels = new ArrayList<>();

        // Turns names 1 through 37 into resource ids by reading the static R.string field of each
        // name with getInt(null). A field that is not there is printed and its row skipped, so the
        // list can come out shorter.
        for (int i = 1; i<=37; i++){

            String name = "englishk2_3_"+Integer.toString(i);
            try {
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(name).getInt(null)),name));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

        }

        adapter= new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                DataModel dataModel= dataModels.get(position);
                // Position 0 maps to english2_3_1 and position 36 to english2_3_37. This name,
                // without the k, must name fields in both R.string and R.raw.
                String key =  "english2_3_"+ Integer.toString(position+1);

                try {
                    tv1.setText(R.string.class.getField(key).getInt(null));
                    // Releasing first stops the clip from the previous tap and frees its player
                    // before the field takes a new one.
                    mMediaPlayer.release();
                    mMediaPlayer= MediaPlayer.create(getBaseContext(),R.raw.class.getField(key).getInt(null));
                    mMediaPlayer.start();



                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });




    }



    private View.OnClickListener Pre = new View.OnClickListener() {

        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };

    /**
     * Volume keys raise or lower the music stream and show the volume UI, returning true. Back
     * releases the player and closes the screen. Other keys go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        switch (keyCode) {

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);

                return true;

            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, keyEvent);



    }

    @Override
    protected void onDestroy() {
        // Also frees the player when the screen goes without back or Previous, as on rotation.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
