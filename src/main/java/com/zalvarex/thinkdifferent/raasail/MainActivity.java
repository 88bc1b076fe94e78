/*
 * Shows the category images in a grid and, on a tap, starts the messages screen with the tapped
 * cell's position as the category number. The order of the image array therefore fixes which
 * number each category gets.
 */
package com.zalvarex.thinkdifferent.raasail;

import adapters.CategoriesAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import utilities.AppUtilities;

/**
 * Shows one image a category; a tapped cell opens that category's messages.
 */
public class MainActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {
    GridView gridCategories;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gridCategories = (GridView)findViewById(R.id.grid_categories);
        gridCategories.setAdapter(new CategoriesAdapter(this, AppUtilities.getMessagesImgaes()));
        gridCategories.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ListMessagesActivity.class);
        // The position goes out under the shared category key. MainActivityTest traces position 7
        // through to the romancey messages.
        intent.putExtra(AppUtilities.KEY_MESSAGE_CATEGORY, position);
        startActivity(intent);
    }
}
