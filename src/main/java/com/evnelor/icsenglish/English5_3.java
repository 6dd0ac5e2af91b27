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
 * Phrase screen that lists the string resources englishk5_3_1 to englishk5_3_29 and plays a sound
 * clip when a row is tapped.
 */
public class English5_3 extends Activity {

    private AdView mAdView;
    AudioManager am = null;
    MediaPlayer mAudio = null;

    boolean isPlay = false;

    ListView listView;
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;

    int StreamType = AudioManager.STREAM_MUSIC;

    DatabaseHelper dbFavorite;

    private MediaPlayer mMediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);

        TextView textView1 = findViewById(R.id.text1);
        textView1.setText("가격흥정 / 계산 / 포장");

        //광고
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //버튼
        ImageButton btnPre = findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);

        //List
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = findViewById(R.id.text);

        listView=findViewById(R.id.list);

        //데이터를 넣은 인스턴스 생성
        dataModels= new ArrayList<>();

        //xml에서 써준 R파일 값중에 문자열 값을 뽑아옴
        for (int i = 1; i <= 29; i++) {
            // Names are looked up by reflection on R.string. A missing name is logged and skipped,
            // so the list holds only names that exist, in ascending order.
            final String name = "englishk5_3_" + Integer.toString(i);

            try {
                //xml에 써준 R.string 값을 뽑아와서 그값에 해당하는 문자열을 다시 getString 메소드를 통해서 뽑아옴
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(name).getInt(null)), name));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        //adapter를 사용함
        adapter= new CustomAdapter(dataModels,getApplicationContext());

        //listview와 adapter 연결
        listView.setAdapter(adapter);

        //listview에 위에서 만들어준 mediaplayer재생 하도록 listener정의
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // R.raw 이용해서 값 바꾸는 부분
                DataModel dataModel = dataModels.get(position);

                // Positions start at 0 and names at 1, so position 0 selects english5_3_1 and
                // position 28 selects english5_3_29. This prefix has no "k", unlike the list text.
                final String key = "english5_3_" + Integer.toString(position + 1);

                try {
                    // The name must exist in both R.string and R.raw. If a lookup fails, the
                    // exception is logged and the steps after it are skipped.
                    // The int overload of setText shows the string with that resource id.
                    tv1.setText(R.string.class.getField(key).getInt(null));
                    mMediaPlayer.release();
                    // create returns an already prepared player, so start can follow directly. The
                    // field now refers to the new player, which the exit handlers release.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class.getField(key).getInt(null));
                    mMediaPlayer.start();


                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //이전 버튼 경우
    private View.OnClickListener Pre = new View.OnClickListener() {
        // Releases the player before leaving. It must not be used after this.
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();

        }
    };


    /**
     * Volume keys always adjust the music stream and show the system volume panel. They return
     * true so the default handling does not run.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // 볼륨 다운시키기
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(StreamType,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(StreamType,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back is handled here instead of by the default, so the player is released before
                // the activity finishes.
                mMediaPlayer.release();
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Also frees the player when the screen goes without back or Previous, as on rotation.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
