/*
 * Screen that lists other apps and links each one to its store page. onCreate fills the ListView
 * from the apps_names string array and the fixed image table in getAppsImages, both read by the
 * same position; a tap on a row then opens the store page for the package id at that position in
 * apps_links. The rate view opens this app's own store page, the app container opens MainActivity,
 * and a banner ad is requested at the end of onCreate. The three per-app sources are matched only
 * by index, so adding an app means adding it to each of them in the same place.
 */
package com.zalvarex.thinkdifferent.raasail;

import adapters.ListAppsAdapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ListAppsActivity extends ActionBarActivity implements AdapterView.OnItemClickListener , View.OnClickListener {
    ListView listApps;
    RelativeLayout layoutAppContainer;
    TextView rateAppTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_apps);
        layoutAppContainer = (RelativeLayout)findViewById(R.id.layout_app_container);
        listApps = (ListView)findViewById(R.id.list_apps);
        // Names and images are passed as parallel arrays; their order must agree with apps_links,
        // which showAppInGoogle reads by the same position.
        String [] appsNames = getResources().getStringArray(R.array.apps_names);
        int [] appsImages = getAppsImages();
        ListAppsAdapter listAppsAdapter = new ListAppsAdapter(this,appsNames,appsImages);
        listApps.setAdapter(listAppsAdapter);
        listApps.setOnItemClickListener(this);
        // Both the container and the rate text send clicks to this activity's onClick, which tells
        // them apart by view id.
        layoutAppContainer.setOnClickListener(this);
        rateAppTextView = (TextView)findViewById(R.id.tv_rate_app);
        rateAppTextView.setOnClickListener(this);
        showBannerAdvertisement();
    }

    public void showAppInGoogle(int itemPosition){
        String appLink;
        String []appsLinks= getResources().getStringArray(R.array.apps_links);
        appLink  = appsLinks[itemPosition];
        Uri uri = Uri.parse("market://details?id="+appLink);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,"تعذر فتح التطبيق.",Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Returns 22 mipmap ids in display order; the adapter indexes this table by row position
     * alongside apps_names.
     */
    int[] getAppsImages(){
        return new int[] {R.mipmap.app_natural_wallpapers,R.mipmap.app_inspiration_wallpapers,R.mipmap.app_beautiful_wallpapers,
                R.mipmap.app_creative_wallpapers,R.mipmap.app_travel_wallpapers,R.mipmap.app_flowers_wallpapers
                ,R.mipmap.app_hd_love_wallpapers,R.mipmap.app_esm_habibtak,R.mipmap.app_semak_we_habibtak,
                R.mipmap.app_el3edia,R.mipmap.ic_ramadan_ahla,R.mipmap.appel3id_ahla,
                R.mipmap.app_rasaiel_el3id,R.mipmap.app_rasaiel_ramadan_3id,R.mipmap.app_naghmat_islamia,
                R.mipmap.app_rasaiel_mobaile,R.mipmap.app_nagmat_islamia2,R.mipmap.app_mozakera,R.mipmap.app_animation
                ,R.mipmap.app_matbakhy,R.mipmap.app_mashrobat,R.mipmap.app_halwiat};
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showAppInGoogle(position);
    }

    @Override
    public void onClick(View v) {
        // Only tv_rate_app goes to rateApp; any other view registered here, which in onCreate is
        // only the app container, opens MainActivity.
        if(v.getId() == R.id.tv_rate_app)
        {
            rateApp();
        }else
        {
            startActivity(new Intent(this, MainActivity.class));
        }
    }
    public void rateApp(){
        // Uses this app's own package name, so the store opens on this app's page for rating.
        Uri uri = Uri.parse("market://details?id="+getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,"تعذر فتح التطبيق.",Toast.LENGTH_LONG).show();
        }
    }
    private void showBannerAdvertisement(){
        // Any exception while finding or loading the banner is printed instead of thrown, so the
        // screen still opens without the ad.
        try{
            AdView adView = (AdView)findViewById(R.id.adView);
            AdRequest adRequest =new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
