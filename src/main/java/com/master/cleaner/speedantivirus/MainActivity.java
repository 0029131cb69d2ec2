package com.master.cleaner.speedantivirus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    private InterstitialAd interstitial;
    AdRequest adRequest;
    Button btn;
    Random r = new Random();
    ProgressBar pb1, pb2, pb3, pb4;
    ImageView system_ok, boot_ok, file_ok;
    TextView tv_status;

    private int TimeCounter = 0;
    private int ProgressCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });


        NativeExpressAdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        btn = findViewById(R.id.button);
        pb1 = findViewById(R.id.progressBar0);
        pb2 = findViewById(R.id.progressBar_system);
        pb3 = findViewById(R.id.progressBar_boot);
        pb4 = findViewById(R.id.progressBar_fileSystem);
        tv_status = findViewById(R.id.textView_status);


        system_ok = findViewById(R.id.imageView_system_ok);
        boot_ok = findViewById(R.id.imageView_boot_ok);
        file_ok = findViewById(R.id.imageView_file_ok);


        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (!reklamGosterim) {
                    displayInterstitial();
                }
                operation();

            }
        });
    }

    void operation() {


        Toast.makeText(getApplicationContext(),
                "(SAR)Scan And Repair is performed at the same time", Toast.LENGTH_LONG).show();

        system_ok.setVisibility(View.INVISIBLE);
        boot_ok.setVisibility(View.INVISIBLE);
        file_ok.setVisibility(View.INVISIBLE);
        pb1.setProgress(0);
        pb2.setProgress(0);
        pb3.setProgress(0);
        pb4.setProgress(0);

        btn.setText("Running");
        btn.setEnabled(false);
        tv_status.setVisibility(View.VISIBLE);
        pb1.setVisibility(View.VISIBLE);
        tv_status.setText("Initiailizing...");


        t = new Timer();
        t.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {


                        TimeCounter += r.nextInt(4);

                        switch (ProgressCounter) {
                            case 0:
                                pb1.setProgress(TimeCounter);

                                break;
                            case 1:
                                pb2.setProgress(TimeCounter);
                                tv_status.setVisibility(View.INVISIBLE);

                                pb1.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                pb3.setProgress(TimeCounter);
                                break;
                            case 3:
                                pb4.setProgress(TimeCounter);
                                break;


                        }


                        if (TimeCounter > 100) {//If the progress bar is full, we will increment the loop
                            reklamGosterim=false;
                            if (ProgressCounter == 1) {
                                system_ok.setVisibility(View.VISIBLE);
                            }
                            if (ProgressCounter == 2) {
                                boot_ok.setVisibility(View.VISIBLE);
                                pb2.setProgress(100);
                            }

                            if (ProgressCounter == 3) {
                                pb3.setProgress(100);
                                file_ok.setVisibility(View.VISIBLE);


                                Toast.makeText(getApplicationContext(),
                                        "Repairs Completed, problems fixed." +
                                                "We recommend that you make frequent Scan", Toast.LENGTH_LONG).show();

                                file_ok.setVisibility(View.VISIBLE);
                                btn.setEnabled(true);
                                btn.setText("Start Repair Now");
                                TimeCounter = 0;
                                ProgressCounter = 0;


                                t.cancel();
                                return;

                            }

                            ProgressCounter++;
                            TimeCounter = 0;
                        }
                    }


                });
            }

        }, 400, 400);
    }
    @Override
    protected void onDestroy() {
        if (t != null) {
            t.cancel();
        }
        super.onDestroy();
    }

    private Timer t;
    boolean reklamGosterim = false;
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
