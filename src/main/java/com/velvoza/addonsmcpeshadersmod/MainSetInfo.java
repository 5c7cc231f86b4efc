package com.velvoza.addonsmcpeshadersmod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start: tells how to set the shader up in the game, and its button opens the download.
 */
public class MainSetInfo extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainsetinfo);
        findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainSetInfo.this, AllDownloadMain.class));
            }
        });
    }
}
