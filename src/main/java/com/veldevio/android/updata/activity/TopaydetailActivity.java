package com.veldevio.android.updata.activity;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 9
public class TopaydetailActivity extends AppCompatActivity {
}
