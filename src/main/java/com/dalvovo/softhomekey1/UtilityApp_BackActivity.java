/*
 * Builds a full-screen activity that shows three app lists and three action buttons, and loads an
 * interstitial ad that it shows as soon as the ad loads. When a network is connected at launch,
 * three Realtime Database paths are each watched by a listener that refills its own list and sets
 * a fresh adapter on each change. Tapping a list item opens that entry's app URL. The buttons
 * either finish with RESULT_OK, open a rating dialog, or open a Play Store developer page.
 * onDestroy detaches the database listeners only if onCreate attached them.
 */
package com.dalvovo.softhomekey1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity handles taps on the three buttons (OnClickListener), taps on the first list
 * (RecyclerClick), and the rating dialog's button results (RatingDialogListener).
 */
public class UtilityApp_BackActivity extends AppCompatActivity implements View.OnClickListener,UtilityApp_one_RecyclerViewAdapter.RecyclerClick, RatingDialogListener {



    TextView btnYes,btnNo,btnRate;
    /**
     * A new ad object is created on every onCreate through showfulladd, so a recreated activity
     * requests the ad again.
     */
    InterstitialAd mInterstitialAd;

    RecyclerView recyclerView1,recyclerView2,recyclerView3;
    RecyclerView.Adapter adapter1,adapter2,adapter3;
    /**
     * Each list stays the same object for the activity's life and is cleared and refilled in
     * place, so the click handlers always index the latest snapshot.
     */
    List<UtilityApp_ImageUploadInfo> list1 = new ArrayList<>();
    List<UtilityApp_ImageUploadInfo> list2 = new ArrayList<>();
    List<UtilityApp_ImageUploadInfo> list3 = new ArrayList<>();
    StorageReference storageReference;
    /**
     * These stay null when the device was offline at launch, and onDestroy relies on that.
     */
    DatabaseReference databaseReference1,databaseReference2,databaseReference3;
    ValueEventListener valueEventListener1,valueEventListener2,valueEventListener3;

    /**
     * Handles taps on the first list only, since only adapter1 is given this activity as its click
     * callback; position is used directly as an index into list1.
     */
    @Override
    public void onItemClick(int position) {

        try {

            // The empty check skips the lookup when no snapshot has filled the list; position is
            // not checked against the size.
            if(list1 != null && list1.size()!= 0){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list1.get(position).getAppURL()));
                startActivity(intent);

            }


        }catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "" + anfe.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the window has no status bar when the layout
        // is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_category);

        // Only the presence of the extra is checked, not its value, so any "fromNotification"
        // extra hides that view.
        if (getIntent().hasExtra("fromNotification")) {

            View view_forever = findViewById(R.id.forever);
            view_forever.setVisibility(View.GONE);

        }

        // The ad loads asynchronously, so it appears over this screen later, whenever loading
        // finishes.
        showfulladd();




        btnYes = findViewById(R.id.always);
        btnYes.setOnClickListener(this);
        btnNo = findViewById(R.id.alertTitle);
        btnNo.setOnClickListener(this);
        btnRate= findViewById(R.id.all);
        btnRate.setOnClickListener(this);


        // All three lists turn off nested scrolling and use a fixed size; the first two scroll
        // horizontally and the third is a three-column grid.
        recyclerView1 = findViewById(R.id.native_ad_body);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerView2 = findViewById(R.id.native_ad_call_to_action);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));




        recyclerView3 = findViewById(R.id.native_ad_container);
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));

        

        // When offline, no reference or listener is created and the lists stay empty; nothing in
        // this class retries later.
        if (isOnline()) {

            storageReference = FirebaseStorage.getInstance().getReference();
            databaseReference1 = FirebaseDatabase.getInstance().getReference("All_Image_Uploads_Database");
            // A persistent listener that fires once with the current data and again on every
            // change until onDestroy removes it. Each call rebuilds the adapter from scratch.
            valueEventListener1 = databaseReference1.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // each snapshot holds the full list, so drop the previous entries
                    list1.clear();
                    for (DataSnapshot postSnapshot1 : dataSnapshot.getChildren()) {

                        // getValue fills a new info object from the child's fields, which works
                        // because that class has a no-argument constructor and public fields.
                        UtilityApp_ImageUploadInfo imageUploadInfo = postSnapshot1.getValue(UtilityApp_ImageUploadInfo.class);
                        list1.add(imageUploadInfo);

                    }

                    // A new adapter is built on every change rather than notifying the old one.
                    adapter1 = new UtilityApp_one_RecyclerViewAdapter(getApplicationContext(), list1,UtilityApp_BackActivity.this);
                    recyclerView1.setAdapter(adapter1);

                }

                // Read errors are ignored, so the list keeps whatever the last successful snapshot
                // put in it.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });



            // The second path follows the same clear-refill-new-adapter pattern.
            databaseReference2 = FirebaseDatabase.getInstance().getReference("All_Image_Uploads_Database_2");
            valueEventListener2 = databaseReference2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    list2.clear();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        UtilityApp_ImageUploadInfo imageUploadInfo = postSnapshot.getValue(UtilityApp_ImageUploadInfo.class);
                        list2.add(imageUploadInfo);
                    }
                    // Unlike the first list, clicks use an inline handler bound to list2.
                    adapter2 = new UtilityApp_one_RecyclerViewAdapter(getApplicationContext(), list2, new UtilityApp_one_RecyclerViewAdapter.RecyclerClick() {
                        @Override
                        public void onItemClick(int position) {

                            try {
                                if(list2 != null && list2.size()!= 0){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list2.get(position).getAppURL()));
                                    startActivity(intent);

                                }
                            }catch (ActivityNotFoundException anfe) {
                                Toast.makeText(UtilityApp_BackActivity.this, "" + anfe.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    recyclerView2.setAdapter(adapter2);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });




              
              
              // The third path fills the three-column grid.
              databaseReference3 = FirebaseDatabase.getInstance().getReference("All_Image_Uploads_Database_3");
            valueEventListener3 = databaseReference3.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    list3.clear();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        UtilityApp_ImageUploadInfo imageUploadInfo = postSnapshot.getValue(UtilityApp_ImageUploadInfo.class);
                        list3.add(imageUploadInfo);
                    }
                    adapter3 = new UtilityApp_one_RecyclerViewAdapter(getApplicationContext(), list3, new UtilityApp_one_RecyclerViewAdapter.RecyclerClick() {
                        @Override
                        public void onItemClick(int position) {

                            try {
                                if(list3 != null && list3.size()!= 0){
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list3.get(position).getAppURL()));
                                    startActivity(intent);

                                }
                            }catch (ActivityNotFoundException anfe) {
                                Toast.makeText(UtilityApp_BackActivity.this, "" + anfe.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    recyclerView3.setAdapter(adapter3);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
            


        }


    }

    /**
     * Reports a connected active network; it returns false when getActiveNetworkInfo gives null,
     * which means no network is active.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }
     
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // Sends RESULT_OK with an empty intent back to the caller, which sees it only if it
            // started this activity for a result.
            case R.id.alertTitle:
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();

                break;
            case R.id.all:

                // Because the dialog is created with this activity, the chosen star count arrives
                // in onPositiveButtonClicked; the five notes label ratings 1 to 5, and the default
                // is 5.
                new AppRatingDialog.Builder()
                        .setPositiveButtonText("Submit")
                        .setNegativeButtonText("Cancel")
                        .setNeutralButtonText("Later")
                        .setNoteDescriptions(Arrays.asList("Very Bad", "Not good", "Quite ok", "Very Good", "Excellent !!!"))
                        .setDefaultRating(5)
                        .setTitle("Rate this application")
                        .setDescription("Please select some stars and give your feedback")
                        .setStarColor(R.color.cardview_shadow_start_color)
                        .setNoteDescriptionTextColor(R.color.colorBlack)
                        .setTitleTextColor(R.color.colorAccent)
                        .create(this)
                        .show();
                break;
            // Opens the developer page.
            case R.id.always:
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    startActivity(intent1);
                }catch (ActivityNotFoundException anfe) {
                    Toast.makeText(this, "" + anfe.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;


        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only set when the listeners were attached, that is when the launch was online.
        if (databaseReference1 != null) {
            // All three references are assigned together in the online branch, so checking the
            // first is enough to know all three listeners exist.
            databaseReference1.removeEventListener(valueEventListener1);
            databaseReference2.removeEventListener(valueEventListener2);
            databaseReference3.removeEventListener(valueEventListener3);
        }
    }

    @Override
    public void onBackPressed() {
        
        // Finishing without setResult leaves the default RESULT_CANCELED, unlike the button that
        // returns RESULT_OK.
        finish();
        
    }
     /**
      * i is the star count. A rating of 4 or 5 opens this app's store page, built from
      * getPackageName; a rating of 3 or lower only shows a thank-you toast. If the store page
      * cannot be opened, the error is only printed.
      */
     @Override
    public void onPositiveButtonClicked(int i, String s) {

        if (i >= 4) {
            try {
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(playStoreIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Thanks for submitting your review!!..", Toast.LENGTH_SHORT).show();
        }
         
    }

    /**
     * Cancel and Later do nothing here beyond what the dialog does itself.
     */
    @Override
    public void onNegativeButtonClicked() {
        
    }

    @Override
    public void onNeutralButtonClicked() {
        
    }
    private void showfulladd() {
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.common_google_play_services_updating_text));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it loads, with no waiting for a user action.
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        });
    }

    private void showInterstitial() {
        // This guard skips show() when the ad is not ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
