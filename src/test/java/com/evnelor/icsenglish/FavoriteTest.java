/*
 * Robolectric tests for the favorites feature. They tap the star image in list rows on phrase
 * screens and on English_Favorite, then check both the saved rows in DatabaseHelper and which star
 * drawable each row shows. A recording DatabaseHelper subclass is put into the adapters to check
 * that every cursor the star lookups open gets closed. The favorites test also taps rows and
 * checks that the earlier MediaPlayer is released.
 */
package com.evnelor.icsenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Before
    public void clipsDecode() {
        // Gives every media source a 200 ms duration and no preparation delay, so
        // MediaPlayer.create and start work in the tests.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /**
     * Builds a fresh row view by calling getView with no view to reuse, so the star reflects the
     * current database state and not a cached view.
     */
    static ImageView star(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        return list.getAdapter().getView(position, null, list).findViewById(R.id.item_info);
    }

    /**
     * Returns the drawable resource id the star image was made from, for example
     * R.drawable.btnstar or R.drawable.btnstar_c.
     */
    static int starImage(Activity screen, int position) {
        return shadowOf(star(screen, position).getDrawable()).getCreatedFromResId();
    }

    /**
     * Opens a separate DatabaseHelper and counts the rows for the category triple, closing the
     * cursor before returning the count.
     */
    static int saved(int category1, int category2, int category3) {
        Cursor cursor = new DatabaseHelper(RuntimeEnvironment.getApplication())
                .getFavoriteData(category1, category2, category3);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /** Keeps every cursor that a star lookup opens, to see that each one is closed. */
    static class RecordingHelper extends DatabaseHelper {
        /**
         * Every cursor returned by getFavoriteData, in the order it was opened.
         */
        final List<Cursor> opened = new ArrayList<>();

        RecordingHelper() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public Cursor getFavoriteData(int category1, int category2, int category3) {
            Cursor cursor = super.getFavoriteData(category1, category2, category3);
            opened.add(cursor);
            return cursor;
        }

        /**
         * Fails if no lookup happened at all, so a test cannot pass without the helper ever being
         * used.
         */
        void assertAllClosed() {
            assertFalse(opened.isEmpty());
            for (Cursor cursor : opened) {
                assertTrue(cursor.isClosed());
            }
        }
    }

    @Test
    public void theStarSavesAndUnsavesAPhrase() {
        // On English1_1, row position 2 is the third phrase and maps to categories 1, 1, 3 in the
        // database.
        English1_1 screen = Robolectric.buildActivity(English1_1.class).setup().get();
        RecordingHelper lookups = new RecordingHelper();
        ((CustomAdapter) ((ListView) screen.findViewById(R.id.list)).getAdapter()).dbFavorite = lookups;
        // The lookup helper is swapped into the adapter before the first getView, so every star
        // lookup in this test is recorded.
        assertEquals(R.drawable.btnstar, starImage(screen, 2));

        star(screen, 2).performClick();
        assertEquals(1, saved(1, 1, 3));
        assertEquals(R.drawable.btnstar_c, starImage(screen, 2));
        // Row 3 keeps the plain star, showing that saving row 2 did not mark its neighbour.
        assertEquals(R.drawable.btnstar, starImage(screen, 3));

        star(screen, 2).performClick();
        assertEquals(0, saved(1, 1, 3));
        assertEquals(R.drawable.btnstar, starImage(screen, 2));
        lookups.assertAllClosed();
    }

    @Test
    public void favoritesListSavedPhrasesFromEveryCategoryAndATapPlaysOne() throws Exception {
        // Saves English1_1 row 0 as categories 1, 1, 1 and English10_2 row 4 as categories 10, 2,
        // 5.
        star(Robolectric.buildActivity(English1_1.class).setup().get(), 0).performClick();
        star(Robolectric.buildActivity(English10_2.class).setup().get(), 4).performClick();
        assertEquals(1, saved(10, 2, 5));

        English_Favorite favorites = Robolectric.buildActivity(English_Favorite.class).setup().get();
        ListView list = favorites.findViewById(R.id.list);
        // Favorites come back in the order they were saved: first the 1_1_1 phrase, then 10_2_5.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(favorites.getString(R.string.englishk1_1_1), ((DataModel) list.getAdapter().getItem(0)).getName());
        assertEquals(favorites.getString(R.string.englishk10_2_5), ((DataModel) list.getAdapter().getItem(1)).getName());
        assertEquals(R.drawable.btnstar_c, starImage(favorites, 1));

        PhraseScreenTest.assertTapPlays(favorites, 0, "english1_1_1");
        MediaPlayer first = PhraseScreenTest.player(favorites);
        PhraseScreenTest.assertTapPlays(favorites, 1, "english10_2_5");
        // The second tap must release the first player, which moves it to the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        RecordingHelper lookups = new RecordingHelper();
        ((CustomAdapterFavorite) list.getAdapter()).dbFavorite = lookups;
        // Unstarring on the favorites screen deletes the saved row and turns the star back to
        // plain.
        star(favorites, 1).performClick();
        assertEquals(0, saved(10, 2, 5));
        assertEquals(R.drawable.btnstar, starImage(favorites, 1));
        lookups.assertAllClosed();

        favorites.findViewById(R.id.btn_pre).performClick();
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void aPhraseIsSavedOnlyOnce() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // insertItem returns true for a new triple and false for a duplicate, so one triple is
        // stored only once; deleteItem then reports one removed row.
        assertTrue(db.insertItem(2, 3, 4, null, null, null, null));
        assertFalse(db.insertItem(2, 3, 4, null, null, null, null));
        Cursor item = db.getItem(2, 3, 4);
        assertEquals(1, item.getCount());
        item.close();
        assertEquals(1, db.numberOfRows());
        assertEquals(Integer.valueOf(1), db.deleteItem(2, 3, 4));
        assertEquals(0, db.getAllItems().size());
    }
}
