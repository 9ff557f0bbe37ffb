/*
 * Builds the player screen from the launching Intent: it sets the song and category names, starts
 * the video from the song's URL, then finds the category by id in the assets and fills three lists
 * from it through showList.
 */
package com.altebex;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.VideoView;

import com.altebex.adapter.CategoryDetailsAdapter;
import com.altebex.adapter.CategoryMoreAdapter;
import com.altebex.adapter.RelatedVideoAdapter;
import com.altebex.bean.CategoryBean;
import com.altebex.bean.CategoryDetailBean;

/**
 * Plays "selectedSong" and lists the category "categoryId" under the player.
 */
public class PlayVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        // A missing categoryId reads as 0; a missing selectedSong gives null, and the getName call
        // below then throws.
        int categoryId = getIntent().getIntExtra("categoryId", 0);
        CategoryDetailBean selectedSong = (CategoryDetailBean) getIntent().getSerializableExtra("selectedSong");

        ((TextView) findViewById(R.id.txtSongName)).setText(selectedSong.getName());
        ((TextView) findViewById(R.id.txtCategoryName)).setText(getIntent().getStringExtra("categoryName"));

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(selectedSong.getVideourl()));
        videoView.start();

        // The categories are read from the assets again rather than passed in; with no match the
        // three lists get no adapter, and the loop goes on past a match, so a later category with
        // the same id would replace the adapters.
        for (CategoryBean categoryBean : AssetData.getCategories(this)) {
            if (categoryBean.getCategoryId() == categoryId) {
                showList(R.id.recyclerRelated, new RelatedVideoAdapter(this, categoryBean.getData()));
                showList(R.id.recyclerDetails, new CategoryDetailsAdapter(this, categoryBean));
                showList(R.id.recyclerMore, new CategoryMoreAdapter(this, categoryBean, categoryBean.getData()));
            }
        }
    }

    private void showList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
