package com.veldevio.android.view.mine;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 11
public class MyfootActivity2New extends AppCompatActivity {
}
