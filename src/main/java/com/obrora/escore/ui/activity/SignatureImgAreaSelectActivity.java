/*
 * Only sets its content view to the signature image area selection layout and has no other
 * behaviour.
 */
package com.obrora.escore.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrora.escore.R;

public class SignatureImgAreaSelectActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_img_area_select);
    }
}
