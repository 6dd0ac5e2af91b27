/*
 * Shows the 27-phrase topic screen titled 항공권 예약. Row labels come by reflection from string
 * resources englishk2_1_1 to englishk2_1_27. Tapping row n sets string english2_1_n on the text
 * view and plays the raw clip with that same name. One MediaPlayer field is reused for this: the
 * old player is released before each new clip and again on Previous, back and onDestroy.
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

public class English2_1 extends Activity {
    /**
     * Static, so one adapter is held per class, and it is replaced each time onCreate runs.
     */
    private static CustomAdapter adapter;

    ArrayList<DataModel> dataModels;

    ListView listView;

    AudioManager am = null;
    /**
     * Filled with an empty player in onCreate, so release has a target before any clip has played.
     */
    private MediaPlayer mMediaPlayer;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;

    DatabaseHelper dbFavorite;
    private AdView mAdView;
    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sub);

        TextView text_title = findViewById(R.id.text1);
        text_title.setText("항공권 예약");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btnPre = findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);
        mMediaPlayer = new MediaPlayer();
        final TextView tv1 = findViewById(R.id.text);

        this.listView = findViewById(R.id.list);

        this.dataModels = new ArrayList<>();

        // Names 1 through 27 are looked up as static R.string fields, and getInt(null) gives each
        // resource id. A missing field prints its exception and drops that row, leaving fewer than
        // 27.
        for (int i = 1; i<=27; i++){

            String name = "englishk2_1_"+Integer.toString(i);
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
                // Adds 1 to the 0-based position, so position 26 gives english2_1_27. The name
                // lacks the k of the list names and needs a field in both R.string and R.raw.
                String key =  "english2_1_"+ Integer.toString(position+1);

                try {
                    tv1.setText(R.string.class.getField(key).getInt(null));
                    // Stops and frees the previous clip's player before the field is given a new
                    // one.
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
     * Volume down and up step the music stream and show the system volume UI, returning true as
     * handled. Back frees the player and closes the screen. Any other key is passed to the default
     * handling.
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
