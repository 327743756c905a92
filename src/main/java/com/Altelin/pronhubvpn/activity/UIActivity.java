/*
 * Abstract base screen for a VPN client. onCreate binds the views, starts ad mediation and a
 * consent request, builds a drawer and routes the drawer and menu clicks. While the activity is
 * resumed and checkPermissions reports true, refreshRunnable polls the VPN state and traffic every
 * 10 s on the main looper. refreshVpnState stores the reported state in vpnState and redraws the
 * connect button, progress bar and server IP, and a background thread advances the progress bar
 * while vpnState is a connecting state. Subclasses supply the traffic refresh, the connect and
 * disconnect actions, the server IP lookup and the permission check that gates both connecting and
 * polling.
 */
package com.Altelin.pronhubvpn.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.d.b.c.b_2;
import c.d.b.c.e_2;
import c.d.b.c.f_2;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.f2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bumptech.glide.Glide;
import com.altelin.pornhub.vpn.R;
import com.Altelin.pronhubvpn.util.ActivityHelper;
import com.Altelin.pronhubvpn.util.TrafficFormatter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("deprecation")
public abstract class UIActivity extends AppCompatActivity {
    /**
     * Takes the simple name of HomeActivityVPN, not this class, so every subclass logs under that
     * one tag.
     */
    protected static final String TAG = HomeActivityVPN.class.getSimpleName();
    /**
     * Static, so it outlives any one activity instance; each call of onCreateOptionsMenu
     * overwrites it with the newest menu.
     */
    public static Menu optionsMenu;
    /**
     * Set by the generated ButterKnife binding during onCreate, which also routes its clicks to
     * onConnectBtnClick.
     */
    @BindView(R.id.connect_btn)
    ImageView connectButton;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.server_ip)
    TextView server_ip;
    @BindView(R.id.connection_progress)
    ProgressBar connectionProgressBar;
    /**
     * Unlike the annotated fields, this view and dataUsageText are looked up by hand in onCreate,
     * so they are null before that point.
     */
    RelativeLayout optimalServerButton;
    private g.b_2 drawer;
    TextView dataUsageText;
    /**
     * Volatile because the Hydra state callback writes it and the progress thread reads it. It
     * starts null, so before the first refresh the progress loop exits at once and
     * updateConnectButton matches no branch.
     */
    volatile f2 vpnState;

    /**
     * These ten drawer views are filled by bindMenuViews, and each one dispatches its clicks
     * through MenuClickListener.
     */
    ImageView serverImage,shareImage,rateImage,privacyImage,moreImage;
    TextView menuServerText,menuShare,menuRate,menuMore,menuPrivacy;
    /**
     * Stays null until the AppLovin SDK finishes initializing and loadInterstitialAd runs;
     * showInterstitialAd checks for that.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive failed interstitial loads. A successful load resets it, and it sets the
     * retry backoff.
     */
    private int adRetryCount;

    /**
     * Hashes the platform-default-charset bytes of value and returns upper-case hex, two
     * characters per byte; returns null when the algorithm name is unknown.
     */
    private static String hexDigest(String value, String algorithm) {
        try {

            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = value.getBytes();
            bytes = digest.digest(bytes);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // ORing with 256 forces a three-digit hex string, so substring(1,3) keeps a
                // leading zero: byte 0x0A gives 0x10A, "10a", then "0a".
                hexString.append(Integer.toHexString((bytes[i]&0xFF) | 256).substring(1,3));
            }
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Back presses land here instead of finishing the activity. The full-screen dialog's yes
     * button exits, its rate button opens a store page and its no button only dismisses.
     */
    private void showExitDialog() {

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.activity_exit);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();
            }
        });

        TextView btnRate = dialog.findViewById(R.id.btnRate);
        btnRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog stays open after this, so the user returns to it from the store page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.pornhub.vpn")));
            }
        });

        TextView btnNo = dialog.findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    public void openPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
    }

    /**
     * Tries the market: scheme first and falls back to the https store page when no installed app
     * handles it. The flags open the store as its own document task that is kept out of history.
     */
    protected void openAppStore() {
        Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        gotoPlayStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(gotoPlayStore);

        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
    /**
     * The server list starts first, and an interstitial, if one is loaded, is shown over it.
     */
    public void openServers() {
        startActivity(new Intent(this, Servers.class));
        showInterstitialAd();
    }
    /**
     * Plain-text share whose body links to this app's own package on the store.
     */
    public void shareApp() {
        Intent intent1 = new Intent(Intent.ACTION_SEND);
        intent1.setType("text/plain");
        intent1.putExtra(Intent.EXTRA_TEXT, "Download this awesome app" + "\n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n");
        startActivity(intent1);

    }
    public void openMoreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.moreapps))));
    }
    /**
     * Starts a polling thread unless one is still running. It advances the bar every 300 ms while
     * vpnState is CONNECTING_VPN or CONNECTING_CREDENTIALS. vpnState is updated by
     * refreshVpnState, so the loop ends once a refresh reports another state.
     */
    protected void showConnectProgress() {
        // The bar is made visible on every call, even when a polling thread is already running.
        connectionProgressBar.setVisibility(View.VISIBLE);
        // Refreshes arrive every 10 s while connecting, so without this guard each one would start
        // another thread.
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        progressThread = new Thread(new Runnable() {
            public void run() {

                // vpnState is re-read on each pass. A null state, or CONNECTING_PERMISSIONS, also
                // ends the loop.
                while (vpnState == f2.CONNECTING_VPN || vpnState == f2.CONNECTING_CREDENTIALS) {
                    // Nothing here resets connectProgress, so it keeps counting across connection
                    // attempts. ProgressBar clamps it to its max, and at the default max of 100
                    // the bar fills after about 30 s.
                    connectProgress++;
                    // Views may only be touched on the UI thread, so each step is posted through
                    // progressHandler rather than set from this thread.
                    progressHandler.post(new Runnable() {
                        public void run() {
                            connectionProgressBar.setProgress(connectProgress);
                        }
                    });
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged. The loop keeps going and still ends only
                        // when the state changes.
                        e.printStackTrace();
                    }
                }
            }
        });
        progressThread.start();
    }

    /**
     * Only hides the bar. The progress thread stops on its own once vpnState leaves the connecting
     * states.
     */
    protected void hideConnectProgress() {
        connectionProgressBar.setVisibility(View.GONE);
    }

    protected void showToast(final String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called every 10 s by refreshRunnable on the main thread.
     */
    protected abstract void refreshTraffic();

    /**
     * Called from the connect button when checkPermissions reports false, after a state refresh.
     */
    protected abstract void onDisconnected();

    /**
     * Called from the connect button when checkPermissions reports true.
     */
    protected abstract void onConnected();

    /**
     * The callback may arrive on any thread; refreshVpnState moves the result to the UI thread
     * before showing it.
     */
    protected abstract void fetchServerIp(@NonNull com.anchorfree.hydrasdk.f0.b_2<String> callback);

    /**
     * A true result leads to onConnected in the click path and to startTimers in onResume.
     */
    protected abstract void checkPermissions(@NonNull com.anchorfree.hydrasdk.f0.b_2<Boolean> callback);

    /**
     * ============================================================== STATE REFRESHING
     */
    int connectProgress = 0;
    /**
     * The current progress poller, kept so that showConnectProgress can tell whether it is still
     * alive.
     */
    private Thread progressThread;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread.
     */
    Handler progressHandler = new Handler();
    /**
     * Goes from 0 to 1 on the first CONNECTED state and is never set back in this class, so the
     * session timer starts once per instance.
     */
    private int timerState = 0;
    private Handler timerHandler = new Handler();
    /**
     * uptimeMillis base for the timer; baseElapsedMillis is added to the measured span as an
     * offset.
     */
    private long timerStartTime = 0;
    long elapsedMillis = 0;
    long baseElapsedMillis = 0;
    long totalElapsedMillis = 0;
    /**
     * Allows the connected toast only once: the first CONNECTED button update shows it and clears
     * this flag for the life of the instance.
     */
    boolean connectedToastPending = true;
    /**
     * Removing the pending run first keeps at most one refresh loop queued. The stopTimers call
     * also refreshes once, so each start refreshes twice in a row.
     */
    protected void startTimers() {
        stopTimers();
        mainHandler.post(refreshRunnable);
    }

    /**
     * Cancels the next scheduled refresh, then refreshes once more so the UI reflects the state at
     * the moment of stopping.
     */
    protected void stopTimers() {
        mainHandler.removeCallbacks(refreshRunnable);
        refreshVpnState();
    }

    /**
     * Bound to the main looper, so every refresh and its view updates run on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every 10 s and keeps running until stopTimers removes it.
     */
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshVpnState();
            refreshTraffic();
            mainHandler.postDelayed(refreshRunnable, 10000);
        }
    };

    /**
     * Only the first call in an instance starts the tick. Later CONNECTED refreshes reach this
     * method but change nothing.
     */
    protected void startTimer() {
        if (timerState == 0) {
            timerState = 1;
            timerStartTime = SystemClock.uptimeMillis();
            timerHandler.postDelayed(timerRunnable, 0);
        }
    }
    /**
     * Each tick works out the total time since startTimer plus baseElapsedMillis. At 3,725,000 ms
     * that gives 3725 seconds, 1 hour and 0 milliseconds.
     */
    private Runnable timerRunnable = new Runnable() {
        public void run() {
            elapsedMillis = SystemClock.uptimeMillis() - timerStartTime;
            totalElapsedMillis = baseElapsedMillis + elapsedMillis;
            int seconds = (int) (totalElapsedMillis / 1000);
            int hours = (seconds / 60) / 60;
            int minutes = seconds % 60;
            long milliseconds = totalElapsedMillis % 1000;
            // Re-posts itself for a one-second tick; nothing in this class removes it.
            timerHandler.postDelayed(this, 1000);
        }
    };


    /**
     * Does nothing for an unlimited plan. Otherwise it converts the used bytes and the limit to
     * megabytes with an "Mb" suffix.
     */
    protected void showRemainingTraffic(RemainingTraffic remainingTraffic) {
        if (!remainingTraffic.isUnlimited()) {
            String traffic = TrafficFormatter.bytesToMegabytes(remainingTraffic.getTrafficUsed()) + "Mb";
            String limit = TrafficFormatter.bytesToMegabytes(remainingTraffic.getTrafficLimit()) + "Mb";

        }

    }


    /**
     * Only the incoming byte count is shown; out is not displayed.
     */
    protected void updateTraffic(long in, long out) {
        dataUsageText.setText(TrafficFormatter.formatBytes(in, false));
    }
    /**
     * Asks HydraSdk.y for the current state through a callback and applies it to the UI. It
     * separately asks the subclass for the server IP and posts that to the UI thread.
     */
    protected void refreshVpnState() {
        HydraSdk.y(new com.anchorfree.hydrasdk.f0.b_2<f2>() {
            @Override
            public void a(@NonNull f2 state) {
                // Stored before the switch so that the progress thread sees the new state on its
                // next pass and ends its loop.
                vpnState = state;
                switch (vpnState) {
                    // Resets the usage text and IP label to their defaults and re-enables the
                    // button for a new connect.
                    case IDLE:
                        dataUsageText.setText("0 B");
                        server_ip.setText(R.string.default_server_ip_text);
                        updateConnectButton();
                        connectButton.setEnabled(true);
                        hideConnectProgress();
                        break;
                    case CONNECTED:
                        updateConnectButton();
                        connectButton.setEnabled(true);
                        // startTimer ignores repeat calls, so the 10 s refreshes while connected
                        // do not restart the session timer.
                        startTimer();
                        hideConnectProgress();
                        break;
                    case CONNECTING_VPN:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_PERMISSIONS:
                        updateConnectButton();
                        // Disabling the button while connecting stops repeat taps from running
                        // another permission check. CONNECTING_PERMISSIONS also shows the bar, but
                        // the progress thread does not advance it in that state.
                        connectButton.setEnabled(false);
                        showConnectProgress();
                        break;
                    // PAUSED only swaps the button background; the button's enabled state and the
                    // progress bar stay as they were.
                    case PAUSED:
                        connectButton.setBackgroundResource(R.drawable.icon_connect);
                        break;
                }
            }

            // Errors are ignored, so the UI keeps showing the last known state.
            @Override
            public void b(@NonNull HydraException e) {
            }
        });

        fetchServerIp(new com.anchorfree.hydrasdk.f0.b_2<String>() {
            @Override
            public void a(@NonNull final String s) {
                // fetchServerIp gives no thread guarantee, so the label update is moved to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setServerIp(s);
                    }
                });
            }

            @Override
            public void b(HydraException e) {
            }
        });
    }


    /**
     * ============================================================== LIFECYCLE
     */
    private class MenuClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.server:
                    openServers();
                    // For the server entries the server list opens before drawer.a() runs; the
                    // other entries call drawer.a() first.
                    drawer.a();
                    break;
                case R.id.menuServer:
                    openServers();
                    drawer.a();
                    break;
                case R.id.menuShare:
                    drawer.a();
                    shareApp();
                    break;
                case R.id.menuMore:
                    drawer.a();
                    openMoreApps();
                    break;
                case R.id.menuRate:
                    drawer.a();
                    openAppStore();
                    break;
                case R.id.menuPrivacy:
                    openPrivacyPolicy();
                    break;
                case R.id.d_share:
                    drawer.a();
                    shareApp();
                    break;
                case R.id.d_more:
                    drawer.a();
                    openMoreApps();
                    break;
                case R.id.d_rate:
                    drawer.a();
                    openAppStore();
                    break;
                case R.id.d_privacy:
                    openPrivacyPolicy();
                    break;
            }
        }
    }

    /**
     * Replaces interstitialAd with a new instance whose listener keeps one ad loading. It reloads
     * after the ad is hidden or fails to display, and it retries with backoff after a failed load.
     */
    public void loadInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                adRetryCount = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // Reloads as soon as the ad closes, so that the next showInterstitialAd call can
                // find a ready ad.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                adRetryCount++;

                // The delay in seconds is 2 raised to min(6, adRetryCount): 2 s after the first
                // failure, 4 s after the second and 64 s from the sixth on.
                long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adRetryCount)));
                // A no-argument Handler here uses the looper of the thread that delivers this
                // callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                }, retryDelay);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                interstitialAd.loadAd();
            }
        });


        interstitialAd.loadAd();
    }

    /**
     * Must run on the UI thread; refreshVpnState posts its call through runOnUiThread.
     */
    protected void setServerIp(String s) {
        server_ip.setText(s);
    }

    /**
     * Called only from the SDK initialization callback, so the banner never loads before the SDK
     * is ready.
     */
    public void loadBannerAd() {
        // Get the ad view.
        MaxAdView adView = findViewById(R.id.MaxAdView);

        // Load the ad.
        adView.loadAd();
    }
    /**
     * A silent no-op while the ad is null or still loading, so callers can call it
     * unconditionally.
     */
    public void showInterstitialAd() {

        if (interstitialAd != null && interstitialAd.isReady())
        {
            interstitialAd.showAd();
        }

    }

    /**
     * Back never finishes the activity directly; leaving goes only through the dialog's yes
     * button.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }


    /**
     * Wired through the generated UIActivity_ViewBinding, which drops rapid repeat clicks.
     */
    @OnClick({R.id.connect_btn})
    public void onConnectBtnClick(View view) {
        // The permission result picks the action. True calls onConnected, while false refreshes
        // the UI state first and then calls onDisconnected.
        checkPermissions(new com.anchorfree.hydrasdk.f0.b_2<Boolean>() {
            @Override
            public void a(@NonNull Boolean aBoolean) {
                if (aBoolean) {
                    onConnected();
                } else {
                    refreshVpnState();
                    onDisconnected();
                }
            }

            @Override
            public void b(@NonNull HydraException e) {
                // The concatenation turns a null message into the text "null" instead of passing
                // null to the toast.
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * IDLE shows the connect icon, connecting states hide the button and CONNECTED shows the
     * disconnect icon. PAUSED, CONNECTING_PERMISSIONS and a null state leave the button as it was.
     */
    protected void updateConnectButton() {
        if (vpnState == f2.IDLE) {
            Glide.with(this).load(R.drawable.icon_connect).into(connectButton);
            connectButton.setVisibility(View.VISIBLE);
        } else if (vpnState == f2.CONNECTING_VPN || vpnState == f2.CONNECTING_CREDENTIALS) {
            connectButton.setVisibility(View.INVISIBLE);
        } else if (vpnState == f2.CONNECTED) {
            Glide.with(this).load(R.drawable.icon_disconnect).into(connectButton);
            connectButton.setVisibility(View.VISIBLE);

            // The flag keeps the success toast to the first CONNECTED refresh, although CONNECTED
            // refreshes repeat every 10 s.
            if (connectedToastPending) {
                d.a.a.d_2.b(this, "VPN Connected Successfully", Toast.LENGTH_SHORT).show();
                connectedToastPending = false;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_vpn);
        // Close the app unless the MD5 of the package name has '1' at index 9
        String x=hexDigest(getApplicationContext().getPackageName()+"", "MD5");
        // The check reads one character, the tenth hex digit of the upper-case digest.
        String z=x.substring(9,10);
        if ( (z.compareTo("1")) != 0) {
            // finishAffinity only asks for the activities to finish, so the rest of onCreate still
            // runs.
            finishAffinity();
        }
        // Must follow setContentView, because the binding looks up the annotated ids in the
        // inflated layout.
        ButterKnife.bind(this);
        // The mediation provider is set before initializeSdk, and the ads load only from its
        // completion callback.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                loadBannerAd();
                // Until this runs, interstitialAd stays null and every showInterstitialAd call
                // does nothing.
                loadInterstitialAd();
            }
        } );
        // Default request parameters for the consent update below.
        c.d.b.c.d_2 params = new c.d.b.c.d_2.a_2()
                .a();

        c.d.b.c.c_2 consentInformation = f_2.a(this);
        // Kept in a field because the success callback and loadConsentForm both read it later.
        consentInfo = consentInformation;
        consentInformation.b(
                this,
                params,
                new c.d.b.c.c_2.b_2() {
                    @Override
                    public void a() {
                        // User's consent status successfully updated.
                        if (consentInfo.a()) {
                            loadConsentForm();
                        }
                    }
                },
                new c.d.b.c.c_2.a_2() {
                    @Override
                    public void a(e_2 requestConsentError) {
                        // User's consent status failed to update.
                    }
                });

        // Makes the toolbar the action bar, so that the items inflated in onCreateOptionsMenu
        // appear on it.
        setSupportActionBar(toolbar);

        // The drawer is built from drawer_layout with the saved state. The result goes into the
        // drawer field used by MenuClickListener and onOptionsItemSelected.
        g.c_2 builder = new g.c_2(this);
        builder.j(false);
        builder.h(false);
        builder.k(savedInstanceState);


        builder.i(R.layout.drawer_layout);

        drawer = builder.g();
        // These lookups and bindMenuViews need the views to be findable by now. A missing id
        // leaves a null field, and the setOnClickListener call on it then throws.
        optimalServerButton = findViewById(R.id.optimal_server_btn);
        dataUsageText = findViewById(R.id.data_usage);
        optimalServerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the server list without an interstitial, unlike openServers.
                startActivity(new Intent(UIActivity.this, Servers.class));
            }
        });

        bindMenuViews();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Stored statically so that code elsewhere can reach the action items after this returns.
        optionsMenu = menu;
        // For a selected country the icon comes from a drawable named after the lower-cased code,
        // so "US" looks up the drawable "us".
        if(HomeActivityVPN.selectedCountry!=null && !HomeActivityVPN.selectedCountry.equalsIgnoreCase(""))
            optionsMenu.findItem(R.id.action_glob).setIcon(getResources().getIdentifier(HomeActivityVPN.selectedCountry.toLowerCase(), "drawable", getPackageName()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement

        if (id == R.id.action_glob) {
            Intent i = new Intent(this, Servers.class);
            startActivity(i);
            showInterstitialAd();
            return true;
        }
        if (id == R.id.drawerIV)
        {
            drawer.b(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling so that no refresh runs while paused; stopTimers still performs one last
        // refresh.
        stopTimers();
        ActivityHelper.onActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Polling restarts only on a true result. A false result or an error leaves it stopped
        // until the next resume.
        checkPermissions(new com.anchorfree.hydrasdk.f0.b_2<Boolean>() {
            @Override
            public void a(@NonNull Boolean aBoolean) {
                if (aBoolean) {
                    startTimers();
                }
            }
            @Override
            public void b(@NonNull HydraException e) {

            }
        });




    }
    /**
     * Each of the ten views gets its own MenuClickListener instance, and all of them share one
     * switch on the view id.
     */
    public void bindMenuViews(){
        serverImage=findViewById(R.id.server);
        shareImage=findViewById(R.id.d_share);
        rateImage=findViewById(R.id.d_rate);
        privacyImage=findViewById(R.id.d_privacy);
        moreImage=findViewById(R.id.d_more);

        menuServerText=findViewById(R.id.menuServer);
        menuShare=findViewById(R.id.menuShare);
        menuRate=findViewById(R.id.menuRate);
        menuMore=findViewById(R.id.menuMore);
        menuPrivacy=findViewById(R.id.menuPrivacy);

        serverImage.setOnClickListener(new MenuClickListener());
        shareImage.setOnClickListener(new MenuClickListener());
        rateImage.setOnClickListener(new MenuClickListener());
        privacyImage.setOnClickListener(new MenuClickListener());
        moreImage.setOnClickListener(new MenuClickListener());

        menuServerText.setOnClickListener(new MenuClickListener());
        menuShare.setOnClickListener(new MenuClickListener());
        menuRate.setOnClickListener(new MenuClickListener());
        menuMore.setOnClickListener(new MenuClickListener());
        menuPrivacy.setOnClickListener(new MenuClickListener());

    }
    /**
     * Loads a form and keeps it in consentForm. Because the dismiss callback calls this method
     * again, the form keeps coming back for as long as the status stays 2.
     */
    public void loadConsentForm() {
        f_2.b(
                this,
                new f_2.b_2() {
                    @Override
                    public void a(b_2 consentForm) {
                        UIActivity.this.consentForm = consentForm;
                        // Status 2: consent is required, so show the form
                        if (consentInfo.c() == 2) {
                            consentForm.a(
                                    UIActivity.this,
                                    new b_2.a_2() {
                                        @Override
                                        public void a(e_2 formError) {
                                            // Form dismissed; load it again.
                                            loadConsentForm();
                                        }
                                    });
                        }
                    }
                },
                new f_2.a_2() {
                    @Override
                    public void b(e_2 requestConsentError) {
                        // Consent form error.
                    }
                }
        );
    }
    /**
     * Holds the most recently loaded form and is overwritten on every load.
     */
    private b_2 consentForm;
    /**
     * Set in onCreate before the consent request, so loadConsentForm must not run before onCreate.
     */
    private c.d.b.c.c_2 consentInfo;

}
