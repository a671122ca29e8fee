package com.veldevio.android.updata.activity;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 11
public class InvoiceActivity extends AppCompatActivity {
}
