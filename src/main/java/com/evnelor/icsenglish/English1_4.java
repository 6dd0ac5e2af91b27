/*
 * Shows the 26-phrase lesson screen titled 사과/부탁. The list rows come from string resources named
 * englishk1_4_1 to englishk1_4_26, found by reflection on R.string. Tapping row n puts string
 * english1_4_n in the text view and plays the raw audio resource of the same name through the
 * single MediaPlayer field, releasing the previous player first. The Previous button, the back key
 * and onDestroy each release that player, and the volume keys act on the music stream.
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

public class English1_4 extends Activity {
    /**
     * Static, so it belongs to the class rather than to one screen; each onCreate replaces it with
     * an adapter over that screen's list.
     */
    private static CustomAdapter adapter;

    ArrayList<DataModel> dataModels;

    ListView listView;

    AudioManager am = null;
    /**
     * Set to an empty player in onCreate before any listener can fire, so the first release, from
     * a tap, Previous or back, has an object to act on.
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
        text_title.setText("사과/부탁");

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

        // Builds names 1 through 26. Each name is a static field of R.string whose int value is
        // the resource id, hence getInt(null). A name with no such field is logged and skipped, so
        // the list then holds fewer rows.
        for (int i = 1; i<=26; i++){

            String name = "englishk1_4_"+Integer.toString(i);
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
                // Rows count from 0 and names from 1, so position 0 gives english1_4_1. This name
                // has no k, unlike the list names, and must exist in both R.string and R.raw.
                String key =  "english1_4_"+ Integer.toString(position+1);

                try {
                    tv1.setText(R.string.class.getField(key).getInt(null));
                    // Frees the player from the last tap, which also stops its clip, before the
                    // field takes a new one.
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
     * Volume keys change the music stream with the system slider shown, and return true so the key
     * counts as handled. Back frees the player and closes the screen. Every other key gets the
     * default handling.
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
