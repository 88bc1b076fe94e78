/*
 * Shows the messages of one category chosen by the int extra under KEY_MESSAGE_CATEGORY, with 0
 * when the extra is absent. The messages come from AppUtilities.getMessagesByCategory and go into
 * a ListMessagesAdapter, after which a banner ad and possibly a full-screen interstitial are
 * requested. A static counter shared by every instance in the process decides on which openings
 * the interstitial is tried.
 */
package com.zalvarex.thinkdifferent.raasail;

import adapters.ListMessagesAdapter;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import utilities.AppUtilities;

public class ListMessagesActivity extends ActionBarActivity {

    ListView listMessages;
    /**
     * Static, so the count carries over between openings of this screen until the process ends.
     */
    static int openPageNumber = 1;
    private static final int OPEN_PAGE_FIRST_TIME = 1;
    private static final int  OPEN_PAGE_FOURTH_TIME = 4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_messages);
        int category = getIntent().getIntExtra(AppUtilities.KEY_MESSAGE_CATEGORY,0);
        listMessages = (ListView)findViewById(R.id.list_messages);
        ListMessagesAdapter listMessagesAdapter =
                new ListMessagesAdapter(this, AppUtilities.getMessagesByCategory(this,category));
        listMessages.setAdapter(listMessagesAdapter);
        showBannerAdvertisement();
        handleShowInterstatial();
    }

    private void showBannerAdvertisement(){
        try{
            AdView adView = (AdView)findViewById(R.id.adView);
            AdRequest adRequest =new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleShowInterstatial(){
        // Trace: on the first open the counter is 1 and an ad is loaded, showing it moves the
        // counter to 2; the next two opens only raise it to 4; the fourth tries again and a shown
        // ad makes it 5, after which each open only increments it and no interstitial is
        // requested. If the ad never loads, the counter stays put and the next open tries again.
        if(OPEN_PAGE_FIRST_TIME == openPageNumber|| OPEN_PAGE_FOURTH_TIME == openPageNumber) {
            loadFullAdvertiseBanner();
        }
        else{
            openPageNumber++;
        }
    }
    private void loadFullAdvertiseBanner()
    {
        try {
            final InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AppUtilities.INTERSTATIAL_ID);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The counter advances only after the ad is actually shown, so a failed load
                    // does not use up that opening.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        openPageNumber++;

                    }
                }

                @Override
                public void onAdClosed() {

                    super.onAdClosed();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
