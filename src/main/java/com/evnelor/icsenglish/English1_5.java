/*
 * Shows the 22-phrase lesson screen titled 간단한 질문과 답변. Row labels are read by reflection from
 * string resources englishk1_5_1 to englishk1_5_22. A tap on row n shows string english1_5_n and
 * plays the raw clip with that same name through one shared MediaPlayer field. That player is
 * released before each new clip, on Previous, on back and in onDestroy. A banner ad is requested
 * once while the screen is built.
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

public class English1_5 extends Activity {
    /**
     * Static, so it lives on the class; every onCreate overwrites it with an adapter over the
     * freshly built list.
     */
    private static CustomAdapter adapter;

    ArrayList<DataModel> dataModels;

    ListView listView;

    AudioManager am = null;
    /**
     * Given an empty player in onCreate so that the release calls in the tap handler, Previous and
     * back always find an object, even before the first clip.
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
        text_title.setText("간단한 질문과 답변");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btnPre = findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);
        mMediaPlayer = new MediaPlayer();
        final TextView tv1 = findViewById(R.id.text);
        final TextView tv2 = findViewById(R.id.text2);

        this.listView = findViewById(R.id.list);

        this.dataModels = new ArrayList<>();

        // Builds names 1 through 22 and turns each into an id through the static R.string field of
        // that name, read with getInt(null). If a field is missing, the exception is printed and
        // that row is left out, shortening the list.
        for (int i = 1; i<=22; i++){

            String name = "englishk1_5_"+Integer.toString(i);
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
                // Position is 0-based and the names 1-based: tapping the third row, position 2,
                // gives english1_5_3. Both R.string and R.raw need a field of this name.
                String key =  "english1_5_"+ Integer.toString(position+1);

                try {
                    tv1.setText(R.string.class.getField(key).getInt(null));
                    // release stops any clip still playing and frees the player before the field
                    // takes a new one.
                    mMediaPlayer.release();
                    // create returns a player that is already prepared, so start can follow at
                    // once.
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
     * The volume keys move the music stream up or down and show the system volume UI, returning
     * true to mark the key handled. Back releases the player and finishes. Other keys fall through
     * to the default handling.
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
