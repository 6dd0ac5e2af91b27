/*
 * Shows the 17-phrase topic screen titled 항공권 예약확인/변경. The list text is read through reflected
 * string resources englishk2_2_1 to englishk2_2_17. A tap on row n shows string english2_2_n and
 * plays the raw audio of that name on the one MediaPlayer field. Before each new clip, and on
 * Previous, back and onDestroy, the player held in that field is released.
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

public class English2_2 extends Activity {
    /**
     * Static, so the class holds one adapter that each new onCreate overwrites.
     */
    private static CustomAdapter adapter;

    ArrayList<DataModel> dataModels;

    ListView listView;

    AudioManager am = null;
    /**
     * Starts as an empty player from onCreate, so the first release, whether from a tap, Previous
     * or back, acts on a real object.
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
        text_title.setText("항공권 예약확인/변경");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btnPre = findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);
        mMediaPlayer = new MediaPlayer();
        final TextView tv1 = findViewById(R.id.text);

        this.listView = findViewById(R.id.list);

        this.dataModels = new ArrayList<>();

        // Builds names 1 through 17 and gets each resource id from the static R.string field of
        // that name via getInt(null). An absent field is printed and skipped, so that row never
        // appears.
        for (int i = 1; i<=17; i++){

            String name = "englishk2_2_"+Integer.toString(i);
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
                // The key is 1-based while position is 0-based: position 16 gives english2_2_17. A
                // field of this name is needed in R.string for the text and in R.raw for the
                // audio.
                String key =  "english2_2_"+ Integer.toString(position+1);

                try {
                    tv1.setText(R.string.class.getField(key).getInt(null));
                    // release halts any clip still playing and frees the player before the field is
                    // replaced.
                    mMediaPlayer.release();
                    // create hands back a player that is already prepared, so start can run right
                    // away.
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
     * The volume keys adjust the music stream with the on-screen slider and return true. Back
     * releases the player and finishes. Any other key falls to the default handling.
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
