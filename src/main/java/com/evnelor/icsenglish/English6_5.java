/*
 * Lists ten phrases for "택시를 이용할 때"; tapping a row shows its text and plays its clip. onCreate
 * reads row labels from R.string by reflected name. The click handler derives a name from the
 * position and fetches both the text from R.string and the audio from R.raw. The one MediaPlayer
 * the screen holds is released before each new clip is created, and it is released again on back,
 * on Previous and in onDestroy.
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

/**
 * Phrase list for "택시를 이용할 때". Tapping a row shows its text and plays its audio clip.
 */
public class English6_5 extends Activity {

    MediaPlayer mAudio = null;
    AudioManager am = null;
    boolean isPlay = false;
    DatabaseHelper dbFavorite;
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

        TextView txText = findViewById(R.id.text1); //제목
        txText.setText("택시를 이용할 때");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // 이전 버튼
        ImageButton PreBtn = findViewById(R.id.btn_pre);
        PreBtn.setOnClickListener(Pre);

        // Starts with an empty player so that release() on the first tap or on any exit always has
        // an object.
        mMediaPlayer = new MediaPlayer();
        final TextView tv1 = findViewById(R.id.text);

        listView = findViewById(R.id.list);
        dataModels = new ArrayList<>();

        // The loop builds englishk6_5_1 to englishk6_5_10 and turns each into a resource ID by
        // reading the static R.string field with getInt(null). A name without a field prints
        // NoSuchFieldException and drops that row, leaving the list shorter than ten.
        String englishName = "englishk6_5_";
        String resourceName;
        // 리소스 이름으로 문자열 ID를 찾아 목록에 추가
        for (int i = 1; i <= 10; i++) {
            resourceName = englishName + Integer.toString(i);
            try {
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

                String filePrefix = "english6_5_";
                // Position p maps to english6_5_(p+1), so the fifth row, position 4, gives
                // english6_5_5. The mapping holds only when none of the ten rows was dropped
                // above, because a dropped row shifts each later position.
                final String file = filePrefix + Integer.toString(position + 1);
                try {
                    // The text lookup comes first, so if this name is missing the exception skips
                    // release() and the playing clip goes on.
                    tv1.setText(R.string.class.getField(file).getInt(null));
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
        // Both volume keys change the volume with the system volume UI shown and return true. Back
        // releases the player and closes the screen. Any other key is passed to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                am.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                am.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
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
