/*
 * Robolectric tests that drive the launcher and each category menu by clicking list rows and
 * checking which activity each click starts. Both tests use assertRowsOpen, which first checks
 * that the row count matches the expected screens and then clicks every row in order. The second
 * test also checks that a menu closes through its previous button and, on a fresh instance,
 * through the back key.
 */
package com.evnelor.icsenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Each row a position opens, in list order. */
    static void assertRowsOpen(Activity menu, List<Class<?>> screens) {
        ListView list = menu.findViewById(R.id.list);
        // The menu's simple name is the failure message, so a count mismatch names the menu that
        // failed.
        assertEquals(menu.getClass().getSimpleName(), screens.size(), list.getAdapter().getCount());
        for (int position = 0; position < screens.size(); position++) {
            // getNextStartedActivity takes the oldest intent still queued, so rows are checked in
            // click order; a row that starts nothing yields null and getComponent fails.
            list.performItemClick(null, position, position);
            assertEquals(screens.get(position).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void launcherShowsElevenRowsWithTheirIconsAndEachOpensItsScreen() {
        // setup() takes the activity through create, start and resume, so the list and its adapter
        // exist.
        English english = Robolectric.buildActivity(English.class).setup().get();
        assertRowsOpen(english, List.of(English_Favorite.class, English1.class, English2.class,
                English3.class, English4.class, English5.class, English6.class, English7.class,
                English8.class, English9.class, English10.class));

        ListView list = english.findViewById(R.id.list);
        // Position 0 is the favourites star and positions 1 to 10 are the category icons, the same
        // order as the screens above.
        int[] icons = {R.drawable.btnstar_c, R.drawable.category1, R.drawable.category2,
                R.drawable.category3, R.drawable.category4, R.drawable.category5, R.drawable.category6,
                R.drawable.category7, R.drawable.category8, R.drawable.category9, R.drawable.category10};
        for (int position = 0; position < icons.length; position++) {
            // A null convertView makes the adapter inflate a new row, so each icon comes from its
            // own position's view.
            ImageView icon = list.getAdapter().getView(position, null, list).findViewById(R.id.item_info);
            assertEquals(icons[position], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachCategoryMenuOpensItsPhraseScreensAndBackOrPreviousClosesIt() {
        // LinkedHashMap keeps insertion order, so menus are checked in the order listed and a
        // failure is reproducible.
        Map<Class<? extends Activity>, List<Class<?>>> menus = new LinkedHashMap<>();
        menus.put(English1.class, List.of(English1_1.class, English1_2.class, English1_3.class,
                English1_4.class, English1_5.class));
        menus.put(English2.class, List.of(English2_1.class, English2_2.class, English2_3.class,
                English2_4.class, English2_5.class, English2_6.class, English2_7.class,
                English2_8.class, English2_9.class));
        menus.put(English3.class, List.of(English3_1.class));
        menus.put(English4.class, List.of(English4_1.class));
        // English5's two rows open English5_3 and English5_4, so its list has two rows.
        menus.put(English5.class, List.of(English5_3.class, English5_4.class));
        menus.put(English6.class, List.of(English6_1.class, English6_2.class, English6_3.class,
                English6_4.class, English6_5.class, English6_6.class, English6_7.class,
                English6_8.class));
        menus.put(English7.class, List.of(English7_1.class));
        menus.put(English8.class, List.of(English8_1.class));
        menus.put(English9.class, List.of(English9_1.class));
        menus.put(English10.class, List.of(English10_1.class, English10_2.class, English10_3.class));

        for (Map.Entry<Class<? extends Activity>, List<Class<?>>> menu : menus.entrySet()) {
            Activity byPrevious = Robolectric.buildActivity(menu.getKey()).setup().get();
            assertRowsOpen(byPrevious, menu.getValue());
            // Starting a screen from a row must not finish the menu itself.
            assertFalse(byPrevious.isFinishing());
            byPrevious.findViewById(R.id.btn_pre).performClick();
            assertTrue(menu.getKey().getSimpleName(), byPrevious.isFinishing());

            // A second instance is needed because the first is already finishing after its
            // previous button.
            Activity byBack = Robolectric.buildActivity(menu.getKey()).setup().get();
            byBack.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(menu.getKey().getSimpleName(), byBack.isFinishing());
        }
    }
}
