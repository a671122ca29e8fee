package com.veldevio.android.updata.activity;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 10
public class GoodsfunctionActivity extends AppCompatActivity {
}
