/*
 * Robolectric tests of the player screen. start builds the same extras a tap would send, from the
 * category at an index in the asset list and one of its items, then runs the Activity through
 * start-up and drains the main looper. The tests check the video URI and state, the three lists'
 * sizes and contents, the tap Intents from the details and more lists through songTappedIn, and
 * the ad rows of the more list after a rebind.
 */
package com.altebex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.altebex.bean.CategoryBean;
import com.altebex.bean.CategoryDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    private CategoryBean category;
    private PlayVideoActivity activity;

    private void start(int categoryIndex, int songIndex) {
        // categoryIndex is a position in the asset list, not a categoryId; the id put in the
        // Intent is read from that category.
        category = AssetData.getCategories(RuntimeEnvironment.getApplication()).get(categoryIndex);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class);
        intent.putExtra("categoryId", category.getCategoryId());
        intent.putExtra("categoryName", category.getCategoryName());
        intent.putExtra("selectedSong", category.getData().get(songIndex));
        activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int recyclerId, int position) {
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(recyclerId);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String songTappedIn(View clickable) {
        clickable.performClick();
        // The Intent is removed as it is read, so each call sees only the Intent its own click
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(category.getCategoryId(), intent.getIntExtra("categoryId", 0));
        return ((CategoryDetailBean) intent.getSerializableExtra("selectedSong")).getName();
    }

    @Test
    public void playsTheSelectedSongAndShowsTheNames() {
        start(1, 2);
        CategoryDetailBean song = category.getData().get(2);
        ShadowVideoView videoView = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(song.getVideourl(), videoView.getVideoURIString());
        // ShadowVideoView records the URI and the last call made, so START here shows that start()
        // ran with the song's URL.
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        assertEquals(song.getName(), text(activity.getWindow().getDecorView(), R.id.txtSongName));
        assertEquals(category.getCategoryName(), text(activity.getWindow().getDecorView(), R.id.txtCategoryName));
    }

    @Test
    public void listsTheCategoryThreeWaysAndOpensATappedItem() {
        start(0, 0);
        int size = category.getData().size();
        for (int id : new int[] {R.id.recyclerRelated, R.id.recyclerDetails}) {
            assertEquals(size, ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount());
        }
        // The more list has two extra rows, the ad rows at 5 and 10 tested below, so row 6 holds
        // item 5 and the last row, size + 1, holds item size - 1.
        assertEquals(size + 2, ((RecyclerView) activity.findViewById(R.id.recyclerMore)).getAdapter().getItemCount());
        for (int position = 0; position < size; position++) {
            assertEquals(category.getData().get(position).getName(), text(row(R.id.recyclerRelated, position), R.id.txtSongName));
        }
        assertEquals(category.getData().get(3).getName(), songTappedIn(row(R.id.recyclerDetails, 3)));
        assertEquals(category.getData().get(5).getName(), songTappedIn(row(R.id.recyclerMore, 6)));
        assertEquals(category.getData().get(size - 1).getName(), songTappedIn(row(R.id.recyclerMore, size + 1)));
    }

    @Test
    public void twoAdRowsBoundInOneLayoutPassBothShowTheirAdAndOneAdChoicesOnRebind() {
        start(0, 0);
        ((RecyclerView) activity.findViewById(R.id.recyclerMore)).getAdapter().notifyDataSetChanged();
        // Rebinding every row checks that each rebound ad row keeps a single AdChoices mark.
        shadowOf(Looper.getMainLooper()).idle();
        for (int position : new int[] {5, 10}) {
            View adRow = row(R.id.recyclerMore, position);
            assertEquals(View.VISIBLE, adRow.findViewById(R.id.native_ad_unit).getVisibility());
            assertEquals("Placeholder ad YOUR_PLACEMENT_ID", text(adRow, R.id.native_ad_title));
            assertEquals(1, ((ViewGroup) adRow.findViewById(R.id.ad_choices_container)).getChildCount());
        }
    }
}
