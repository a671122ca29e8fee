package com.veldevio.android.view.main;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 6
public class MainActivity2New extends AppCompatActivity {
}
