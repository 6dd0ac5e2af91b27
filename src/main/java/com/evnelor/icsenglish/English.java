/*
 * Opening screen: loads a banner ad and lists eleven categories, the favorites entry first and ten
 * phrase categories after it, then starts the matching activity when a row is tapped. Three things
 * rely on the same row order: the models added here, the icon CategoryCustomAdapter picks by
 * position, and the position checks in the click handler. Reordering one without the others shows
 * wrong icons or opens the wrong screen.
 */
package com.evnelor.icsenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class English extends Activity {

    DatabaseHelper dbFavorite;

    /**
     * Static, so it holds the adapter from the most recent onCreate; each new instance of this
     * activity replaces it.
     */
    private static CategoryCustomAdapter adapter;
    ListView listView;
    ArrayList<CategoryDataModel> categoryDataModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built with default settings and loaded into the adView from the
        // category layout.
        mAdView.loadAd(adRequest);

        // The list comes from the category layout, so setContentView must run before this lookup.
        listView=findViewById(R.id.list);
        categoryDataModels= new ArrayList<>();

        // Each model keeps its drawable, but the adapter draws icons by position, so these entries
        // must stay in the order the adapter expects.
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.btnstar_c),"   즐겨찾기"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category1),"  기본 표현"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category2),"  비행기 / 공항"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category3),"  호텔"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category4),"  식당"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category5),"  쇼핑"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category6),"  교통수단"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category7),"  관광"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category8),"  생활"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category9),"  응급상황"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category10),"  기타 표현"));

        // The adapter is given the application context, which it uses both to inflate rows and to
        // open the favorites database.
        adapter= new CategoryCustomAdapter(categoryDataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 opens English_Favorite, and row n from 1 to 10 opens English followed by
                // n; for example row 3 opens English3. Each branch starts the activity and logs
                // the position.
                if(position==0){
                    Intent intent = new Intent(English.this,English_Favorite.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==1){
                    Intent intent = new Intent(English.this,English1.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==2){
                    Intent intent = new Intent(English.this,English2.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==3){
                    Intent intent = new Intent(English.this,English3.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==4){
                    Intent intent = new Intent(English.this,English4.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==5){
                    Intent intent = new Intent(English.this,English5.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==6){
                    Intent intent = new Intent(English.this,English6.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==7){
                    Intent intent = new Intent(English.this,English7.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==8){
                    Intent intent = new Intent(English.this,English8.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==9){
                    Intent intent = new Intent(English.this,English9.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                else if(position==10){
                    Intent intent = new Intent(English.this,English10.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }

                // Logged for every tap, including any position the branches above do not handle,
                // which starts nothing.
                Log.d("Item Click Event","Click"+position);
            }
        });

    }

}
