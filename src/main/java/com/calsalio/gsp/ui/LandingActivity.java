/*
 * Main screen after login. It hosts a navigation graph in a fragment, with a side drawer and a
 * bottom bar both wired to one NavController. onCreate inflates the view binding, installs the
 * toolbar and then wires navigation, which also fills the drawer header from the session. Taps
 * from both menus land in onNavigationItemSelected. Back and toolbar presses get special routes
 * for two assessment screens. LoadViewTask keeps a blocking progress dialog in the activity's
 * dialog field for a fixed time.
 */
package com.calsalio.gsp.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.calsalio.gsp.LoginActivity;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.ActivityLandingBinding;
import com.calsalio.gsp.google.GalaxyFirebaseTokenHandler;
import com.calsalio.gsp.util.GSPSession;
import com.calsalio.gsp.util.GSPUtil;

import java.io.IOException;
import java.net.MalformedURLException;

public class LandingActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener {

    private ActivityLandingBinding binding;

    private AppBarConfiguration mAppBarConfiguration;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private final String LOG_TAG_LOG = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err  = this.getClass().getSimpleName() + " GSP Err";

    protected ProgressDialog dialog;

    private View drawerHeaderView;
    private BottomNavigationView bottomNavView;
    private CoordinatorLayout contentView;
    private static final float END_SCALE = 0.85f;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLandingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar must be the support action bar before initNavigation, because
        // setupActionBarWithNavController works on it.
        initToolbar();
        initNavigation();
    }

    private void initNavigation() {

        drawer = binding.drawerLayout;
        navigationView = binding.navView;
        contentView = findViewById(R.id.content_view);
        bottomNavView = findViewById(R.id.nav_bottom_view);
        // This works only after setContentView, since the nav host fragment has to be in the view
        // hierarchy.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_landing);

        drawerHeaderView = navigationView.getHeaderView(0);
        setProfileImage();
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_all_message, R.id.navigation_notifications)
                .setOpenableLayout(drawer)
                .build();

        //side menu
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // This installs the library's own item listener on the drawer. The
        // setNavigationItemSelectedListener call below replaces it, so drawer taps reach this
        // activity's handler, which calls onNavDestinationSelected itself.
        NavigationUI.setupWithNavController(navigationView, navController);

        //bottom menu
        NavigationUI.setupWithNavController(bottomNavView, navController);

        // The drawer and bottom bar listener interfaces share the method
        // onNavigationItemSelected(MenuItem), so one override serves both. The bottom bar call
        // likewise replaces the listener set by setupWithNavController.
        navigationView.setNavigationItemSelectedListener(this);
        bottomNavView.setOnItemSelectedListener(this);
    }

    private void setProfileImage() {
        try {
            ImageView imgViewProfile = (ImageView) drawerHeaderView.findViewById(R.id.drawer_imgView_profile);
            TextView txtName = (TextView) drawerHeaderView.findViewById(R.id.navigation_drawer_header_txt_name);
            TextView txtEditProfile = (TextView) drawerHeaderView.findViewById(R.id.navigation_drawer_header_txt_upload);
            txtName.setText(GSPSession.getString(getResources().getString(R.string.varCurrentUserFullName), ""));
            String profileUrl = GSPSession.getString(getResources().getString(R.string.varPortraitUrl), "");
            // Fixes the portrait at 270 by 270 pixels, replacing the params from the layout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(270, 270);
            imgViewProfile.setLayoutParams(params);

            // The image, the upload text and the name all lead to editProfile.
            imgViewProfile.setOnClickListener(v -> {
                editProfile();
            });

            txtEditProfile.setOnClickListener(v -> {
                editProfile();
            });

            txtName.setOnClickListener(v -> {
                editProfile();
            });
            // Loaded last, so that the click handlers above are attached even if this throws.
            Bitmap profileBitmap = GSPUtil.getBitMapForImageView(profileUrl);
            imgViewProfile.setImageBitmap(profileBitmap);
        } catch (MalformedURLException me) {
            me.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    private void editProfile() {
        // Navigates by an action id, then closes the drawer so the new screen is visible.
        navController.navigate(R.id.action_Home_to_edit_profile_pic);
        doDrawerClose();
    }

    private void doDrawerClose()
    {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs for every toolbar item, the up arrow included. The assessment landing screen goes
        // to home and the month list goes to the assessment landing, the same routes as
        // onBackPressed. Elsewhere the superclass handles the item, and for the up arrow AppCompat
        // then calls onSupportNavigateUp.
        int frgId = navController.getCurrentDestination().getId();
        if (frgId == R.id.navigation_asmt_landing) {
            navController.navigate(R.id.navigation_home);
            return true;
        }  else if (frgId == R.id.navigation_Asmt_Month_List)  {
            navController.navigate(R.id.navigation_asmt_landing);
            return  true;
        } else {

            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {

        //handle navigation
        // This method will trigger on item Click of navigation menu
        int id = menuItem.getItemId();

        // The cases for all messages and notifications are empty and have no break, so they fall
        // through and, like the premium package item, start LoadViewTask.
        switch (id) {
            case R.id.navigation_all_message: {
            }
            case R.id.navigation_notifications: {
            }
            case R.id.navigation_premium_package: {
                new LandingActivity.LoadViewTask().execute();
                break;
            }

            case R.id.navigation_change_password: {
                navController.navigate(R.id.action_Home_to_Pwd_Change);
                break;
            }
            case R.id.navigation_home: {
                // Starts a new LandingActivity, whose drawer header shows a portrait changed
                // meanwhile, in place of this one rather than on top of it.
                Intent homeIntent = new Intent(this, LandingActivity.class);
                startActivity(homeIntent);
                finish();
                break;
            }

            case R.id.navigation_logout: {
                GalaxyFirebaseTokenHandler.deregisterDevice(getApplicationContext());
                GSPSession.clearSession();

                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                // The signed-out screen goes, so that nothing leads back to it.
                finish();
                break;
            }

            case R.id.navigation_personal_dtl: {
                navController.navigate(R.id.action_Home_to_Personal_Dtl);
                break;
            }
            default:
                break;
        }

        // Runs for every item after the switch, even after finish() for home and logout. It
        // navigates to a destination whose id equals the item id when the graph has one, and its
        // result is ignored.
        NavigationUI.onNavDestinationSelected(menuItem, navController);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true shows the tapped item as selected in either menu.
        return true;
    }

    // To animate view slide out from left to right
    private void animateNavigationDrawer() {
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // slideOffset runs from 0 when closed to 1 when open. Fully open, diffScaledOffset
                // is 0.15, so the content shrinks to 0.85. The scaling is about the view's centre,
                // so the left edge moves right by half the lost width, and xOffsetDiff takes that
                // back. With a 300 pixel drawer and 1000 pixel content, the translation is 300
                // minus 75, that is 225.
                final float diffScaledOffset = slideOffset * (1 - END_SCALE);
                final float offsetScale = 1 - diffScaledOffset;
                contentView.setScaleX(offsetScale);
                contentView.setScaleY(offsetScale);

                final float xOffset = drawerView.getWidth() * slideOffset;
                final float xOffsetDiff = contentView.getWidth() * diffScaledOffset / 2;
                final float xTranslation = xOffset - xOffsetDiff;
                contentView.setTranslationX(xTranslation);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Looks up the same controller as the field. On a top-level destination navigateUp opens
        // the drawer, because the configuration names it as openable; elsewhere it goes up one
        // level.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_landing);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {

        // handles back press for normal screen
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // handles back press for navigation
            int frgId = navController.getCurrentDestination().getId();
            if (frgId == R.id.navigation_home) {
                // On home the task goes to the background instead of finishing the activity, so
                // returning to the app resumes this screen.
                this.moveTaskToBack(true);
            } else if (frgId == R.id.navigation_asmt_landing) {
                navController.navigate(R.id.navigation_home);
            } else if (frgId == R.id.navigation_Asmt_Month_List)  {
                navController.navigate(R.id.navigation_asmt_landing);
            } else {
                super.onBackPressed();
            }
        }
    }

    // private class is created to perform progression bar operation
    private class LoadViewTask extends AsyncTask<Void, Integer, Void> {
        //Before running code in separate thread
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog lands in the activity's dialog field, where onPostExecute later dismisses
            // it.
            dialog = GSPUtil.getProgressDialog(LandingActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside touch can close it, so it stays until onPostExecute.
            dialog.setCancelable(false);
            if (dialog != null) {
                dialog.show();
            }
        }

        //The code to be executed in a background thread.
        @Override
        protected Void doInBackground(Void... params) {
            try
            {
                // wait needs this object's monitor, which the synchronized block holds; without
                // it, wait throws IllegalMonitorStateException.
                synchronized (this)
                {
                    int counter = 0;
                    // The counter is 0 to 5 before each wait, so there are six waits of the
                    // configured delay, and the progress values 20, 40 and so on up to 120 are
                    // published.
                    while(counter <= 5)
                    {
                        this.wait(getResources().getInteger(R.integer.varPrograssBarSleepTimeMilli));
                        counter++;
                        publishProgress(counter*20);
                    }
                }
            }
            catch (Exception e) {
                // Any exception, an interrupt included, ends the waiting early; the method still
                // returns normally, so onPostExecute dismisses the dialog.
                e.printStackTrace();
            }
            return null;
        }

        //after executing the code in the thread
        @Override
        protected void onPostExecute(Void result) {
            // A window destroyed meanwhile, as by a rotation, has taken its dialog with it.
            if (!isDestroyed()) {
                dialog.dismiss();
            }
        }
    }
}
