package com.veldevio.android.updata.activity;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 7
public class GoodsconsultActivity extends AppCompatActivity {
}
