/*
 * Robolectric tests of the home screen: setUp resets Glide, builds MainActivity through its whole
 * start-up, drains the main looper and reloads the categories to compare against. The tests pin
 * down the page count, each category row's tap Intent, where the popular list puts its ad rows and
 * how many AdChoices marks a rebound ad row keeps, and that row images arrive through Glide.
 */
package com.altebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altebex.adapter.PopulerVideoAdapter;
import com.altebex.bean.CategoryBean;
import com.altebex.bean.CategoryDetailBean;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private List<CategoryBean> categories;

    @Before
    public void setUp() throws Exception {
        // Glide keeps its singleton, with the loads that an earlier test left unfinished, across tests.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs what start-up posted to the main thread before any test
        // reads the rows.
        shadowOf(Looper.getMainLooper()).idle();
        categories = AssetData.getCategories(activity);
    }

    private View row(int recyclerId, int position) {
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(recyclerId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for one off screen ends in a NullPointerException.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAPagePerCategoryAndTheyAreAdded() {
        ViewPager viewPager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals(categories.size(), viewPager.getAdapter().getCount());
        // A positive child count shows that the pager really created pages, not only that its
        // adapter reports the right count.
        assertTrue(viewPager.getChildCount() > 0);
    }

    @Test
    public void categoryRowShowsOneOfItsItemsAndOpensItOnTap() {
        for (int position = 0; position < categories.size(); position++) {
            CategoryBean category = categories.get(position);
            View row = row(R.id.recyclerCategory, position);
            assertEquals(category.getCategoryName(), text(row, R.id.txtCategoryName));

            row.findViewById(R.id.relativeLayout).performClick();
            // getNextStartedActivity removes the Intent it returns, so each loop pass sees only
            // the Intent from its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(category.getCategoryId(), intent.getIntExtra("categoryId", 0));
            assertEquals(category.getCategoryName(), intent.getStringExtra("categoryName"));
            CategoryDetailBean song = (CategoryDetailBean) intent.getSerializableExtra("selectedSong");
            assertEquals(song.getName(), text(row, R.id.txtSongName));
            boolean inCategory = false;
            for (CategoryDetailBean item : category.getData()) {
                inCategory |= item.getName().equals(song.getName());
            }
            // The tapped song must be one of the category's items, matched by name; its name is
            // the assertion's message on failure.
            assertTrue(song.getName(), inCategory);
        }
    }

    @Test
    public void popularListShowsItemsAndThePlaceholderAdAtPositionFive() {
        List<CategoryDetailBean> populer = AssetData.getPopuler(activity);
        assertEquals(populer.get(4).getName(), text(row(R.id.recyclerPopuler, 4), R.id.txtSongName));
        // Position 5 is the ad row, so from position 6 on the list shows the item one index
        // earlier, e.g. row 6 shows item 5.
        assertEquals(populer.get(5).getName(), text(row(R.id.recyclerPopuler, 6), R.id.txtSongName));
        assertEquals(populer.get(6).getName(), text(row(R.id.recyclerPopuler, 7), R.id.txtSongName));

        View adRow = row(R.id.recyclerPopuler, 5);
        assertEquals(View.VISIBLE, adRow.findViewById(R.id.native_ad_unit).getVisibility());
        assertEquals("Placeholder ad YOUR_PLACEMENT_ID", text(adRow, R.id.native_ad_title));
        assertTrue(adRow.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());

        ((RecyclerView) activity.findViewById(R.id.recyclerPopuler)).getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // After the forced rebind above, the ad row must hold exactly one AdChoices mark, not one
        // per bind.
        adRow = row(R.id.recyclerPopuler, 5);
        assertEquals(1, ((ViewGroup) adRow.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void twoPopularAdRowsBoundInOneLayoutPassBothShowTheirAd() {
        List<CategoryDetailBean> populer = AssetData.getPopuler(activity);
        // Doubling the list gives enough items for a second ad row, which the loop below expects
        // at position 10.
        populer.addAll(AssetData.getPopuler(activity));
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerPopuler);
        recyclerView.setAdapter(new PopulerVideoAdapter(activity, populer));
        shadowOf(Looper.getMainLooper()).idle();
        for (int position : new int[] {5, 10}) {
            assertEquals("Placeholder ad YOUR_PLACEMENT_ID", text(row(R.id.recyclerPopuler, position), R.id.native_ad_title));
        }
    }

    @Test
    public void rowImageArrivesThroughGlide() throws InterruptedException {
        ImageView image = (ImageView) row(R.id.recyclerPopuler, 0).findViewById(R.id.imgBackGround);
        // Glide decodes off the main thread, so the loop sleeps and drains the main looper up to
        // 50 times, about five seconds, until the drawable arrives.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }
}
