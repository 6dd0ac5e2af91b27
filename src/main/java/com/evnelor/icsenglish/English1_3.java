/*
 * Lists up to 19 phrases of one topic and, when a row is tapped, shows that phrase's text and
 * plays its audio clip. onCreate loads the banner ad, builds one DataModel per string resource
 * englishk1_3_1 through englishk1_3_19 and hands the list to CustomAdapter. Each tap swaps the
 * single MediaPlayer kept in mMediaPlayer for a new one. The back key, the Previous button and
 * onDestroy release that player, and the volume keys are pointed at the music stream.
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

public class English1_3 extends Activity {

    MediaPlayer mAudio = null;
    AudioManager am = null;
    boolean isPlay = false;
    DatabaseHelper dbFavorite;
    /**
     * Stream whose volume the hardware volume keys change while this screen is in front.
     */
    int StreamType = AudioManager.STREAM_MUSIC;

    ListView listView;
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    private AdView mAdView;
    private MediaPlayer mMediaPlayer;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);

        TextView txText = findViewById(R.id.text1);
        txText.setText("감사/축하/칭찬");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // 이전 버튼
        ImageButton PreBtn = findViewById(R.id.btn_pre);
        PreBtn.setOnClickListener(Pre);

        // Creating a player here gives the first tap an instance to release, and gives back and
        // Previous an instance to release.
        mMediaPlayer = new MediaPlayer();
        final TextView tv1 = findViewById(R.id.text);
        final TextView tv2 = findViewById(R.id.text2);

        listView = findViewById(R.id.list);
        dataModels = new ArrayList<>();

        String englishName = "englishk1_3_";
        String resourceName;
        // 리소스 이름으로 문자열 ID를 찾아 목록에 추가
        for (int i = 1; i <= 19; i++) {
            resourceName = englishName + Integer.toString(i);
            try {
                // Reads the generated R.string constant by reflection, so i = 19 looks up
                // englishk1_3_19; a missing name throws NoSuchFieldException, which is printed,
                // and that row is left out of the list.
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(resourceName).getInt(null)), resourceName));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        adapter = new CustomAdapter(dataModels, getApplicationContext());

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                DataModel dataModel = dataModels.get(position);

                String filePrefix = "english1_3_";
                // Positions start at 0 while names start at 1, so the last of 19 rows, position
                // 18, builds english1_3_19; the name comes from the position, not from the tapped
                // DataModel.
                final String file = filePrefix + Integer.toString(position + 1);
                try {
                    // The text is looked up before the old player is released, so an unknown name
                    // throws here and the current clip keeps playing.
                    tv1.setText(R.string.class.getField(file).getInt(null));
                    // Releasing first means a tap during playback stops the previous clip before
                    // the next one starts.
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class.getField(file).getInt(null));
                    mMediaPlayer.start();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Returning true consumes the key so the default volume handling does not also
                // run.
                am.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                am.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            // Back is consumed as well, so freeing the player and finishing here replaces the
            // default back behaviour.
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                this.finish();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private View.OnClickListener Pre = new View.OnClickListener() { //Previous 버튼을 눌렀을때
        @Override
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Also frees the player when the screen goes without back or Previous, as on rotation.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
