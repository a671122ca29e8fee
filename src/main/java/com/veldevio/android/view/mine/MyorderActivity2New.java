package com.veldevio.android.view.mine;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 10
public class MyorderActivity2New extends AppCompatActivity {
}
