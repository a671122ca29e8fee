package com.veldevio.android.view.home;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 9
public class OrderdetailActivity2New extends AppCompatActivity {
}
