package com.veldevio.android.view.home;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 7
public class GoodspingActivity2New extends AppCompatActivity {
}
