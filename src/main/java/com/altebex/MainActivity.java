/*
 * Builds the home screen from the asset data: the categories are read once and shared by the page
 * adapter and the category list, while the popular list comes from its own file.
 */
package com.altebex;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.altebex.adapter.CategoryAdapter;
import com.altebex.adapter.CustomPagerAdapter;
import com.altebex.adapter.PopulerVideoAdapter;
import com.altebex.bean.CategoryBean;

import java.util.List;

/**
 * The launcher: a page per category, the popular items and a row per category.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One list object feeds both adapters below, so both show the same categories in the same
        // order.
        List<CategoryBean> categoryBeans = AssetData.getCategories(this);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new CustomPagerAdapter(this, categoryBeans));

        RecyclerView recyclerPopuler = (RecyclerView) findViewById(R.id.recyclerPopuler);
        // A RecyclerView lays out no rows without a layout manager, so each list gets a vertical
        // one.
        recyclerPopuler.setLayoutManager(new LinearLayoutManager(this));
        recyclerPopuler.setAdapter(new PopulerVideoAdapter(this, AssetData.getPopuler(this)));

        RecyclerView recyclerCategory = (RecyclerView) findViewById(R.id.recyclerCategory);
        recyclerCategory.setLayoutManager(new LinearLayoutManager(this));
        recyclerCategory.setAdapter(new CategoryAdapter(this, categoryBeans));
    }
}
