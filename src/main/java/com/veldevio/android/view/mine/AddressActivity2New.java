package com.veldevio.android.view.mine;

import androidx.appcompat.app.AppCompatActivity;

// TODO issue 9
public class AddressActivity2New extends AppCompatActivity {
}
