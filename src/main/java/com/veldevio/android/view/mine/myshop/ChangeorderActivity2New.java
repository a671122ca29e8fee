package com.veldevio.android.view.mine.myshop;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 10
public class ChangeorderActivity2New extends AppCompatActivity {
}
