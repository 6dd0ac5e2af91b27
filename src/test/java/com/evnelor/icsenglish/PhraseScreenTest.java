/*
 * Robolectric tests for every phrase screen: the row count, each row's name, and what a tap does.
 * A tap must show the phrase text whose string resource has a given name and play the raw clip
 * with the same name. Each tap must replace the screen's private mMediaPlayer with a new player
 * and bring the previous one to the END state. Closing with the previous button or the back key
 * must also bring the last player to END. The player is read by reflection and resources are
 * looked up by name.
 */
package com.evnelor.icsenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhraseScreenTest {

    @Before
    public void clipsDecode() {
        // Runs before each test and gives every clip a 200 ms duration with no preparation delay,
        // so the shadow player can start playing as soon as a row is tapped.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    static MediaPlayer player(Activity screen) throws Exception {
        // getDeclaredField finds only fields declared on the screen's own class. The value is read
        // fresh each call, so calling this after a tap returns the player that tap set.
        java.lang.reflect.Field field = screen.getClass().getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen);
    }

    static int resource(Class<?> type, String name) throws Exception {
        // The generated R classes hold public static int fields, so getInt(null) reads the id; an
        // unknown name throws NoSuchFieldException.
        return type.getField(name).getInt(null);
    }

    /** Taps a row and checks that the English phrase of that name shows and its clip plays. */
    static void assertTapPlays(Activity screen, int position, String name) throws Exception {
        ListView list = screen.findViewById(R.id.list);
        list.performItemClick(null, position, position);
        assertEquals(name, screen.getString(resource(R.string.class, name)),
                ((TextView) screen.findViewById(R.id.text)).getText().toString());
        assertTrue(name, player(screen).isPlaying());
        // The clip's resource id must match the raw resource with the same name as the shown text,
        // which ties the phrase to its audio.
        assertEquals(name, resource(R.raw.class, name), shadowOf(player(screen)).getSourceResId());
    }

    @Test
    public void everyPhraseScreenListsAllItsPhrasesAndATapPlaysThatPhrase() throws Exception {
        Map<String, Integer> screens = new LinkedHashMap<>();
        // Each entry maps a screen suffix to its row count; for example "1_1" expects 28 rows,
        // named englishk1_1_1 through englishk1_1_28.
        screens.put("1_1", 28); screens.put("1_2", 13); screens.put("1_3", 19);
        screens.put("1_4", 26); screens.put("1_5", 22);
        screens.put("2_1", 27); screens.put("2_2", 17); screens.put("2_3", 37);
        screens.put("5_3", 29); screens.put("5_4", 18);
        screens.put("6_1", 36); screens.put("6_2", 29); screens.put("6_3", 34);
        screens.put("10_1", 28); screens.put("10_2", 14); screens.put("10_3", 13);
        // Each of these screens is expected to have exactly 10 rows.
        for (String added : new String[] {"2_4", "2_5", "2_6", "2_7", "2_8", "2_9", "3_1", "4_1",
                "6_4", "6_5", "6_6", "6_7", "6_8", "7_1", "8_1", "9_1"}) {
            screens.put(added, 10);
        }

        for (Map.Entry<String, Integer> entry : screens.entrySet()) {
            // For example, "2_3" loads English2_3 from this test's own package.
            String screenName = "English" + entry.getKey();
            int count = entry.getValue();
            Activity screen = Robolectric.buildActivity(
                    Class.forName(getClass().getPackage().getName() + "." + screenName).asSubclass(Activity.class))
                    .setup().get();
            ListView list = screen.findViewById(R.id.list);
            assertEquals(screenName, count, list.getAdapter().getCount());
            MediaPlayer previous = null;
            for (int position = 0; position < count; position++) {
                // Position 0 of "2_3" gives the suffix "2_3_1", since phrase names count from 1.
                String suffix = entry.getKey() + "_" + (position + 1);
                assertEquals(screen.getString(resource(R.string.class, "englishk" + suffix)),
                        ((DataModel) list.getAdapter().getItem(position)).getName());
                assertTapPlays(screen, position, "english" + suffix);
                // The first tap has no earlier player; every later tap must have released the one
                // before it.
                if (previous != null) {
                    assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
                }
                previous = player(screen);
            }

            // The player from the last tap must be released when the previous button closes the
            // screen.
            screen.findViewById(R.id.btn_pre).performClick();
            assertTrue(screenName, screen.isFinishing());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
        }
    }

    @Test
    public void backReleasesThePlayerAndClosesTheScreen() throws Exception {
        English1_1 screen = Robolectric.buildActivity(English1_1.class).setup().get();
        // Position 4 is the fifth row, so its phrase is english1_1_5.
        assertTapPlays(screen, 4, "english1_1_5");
        MediaPlayer playing = player(screen);
        // onKeyDown must return true for back, meaning the screen handled the key itself.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }
}
