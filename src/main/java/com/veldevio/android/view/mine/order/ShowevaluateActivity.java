package com.veldevio.android.view.mine.order;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 10
public class ShowevaluateActivity extends AppCompatActivity {
}
