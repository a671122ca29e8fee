package com.veldevio.android.view.mine.myshop;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 11
public class CashdetailActivity2New extends AppCompatActivity {
}
