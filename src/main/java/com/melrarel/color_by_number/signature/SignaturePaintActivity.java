package com.melrarel.color_by_number.signature;

import android.os.Bundle;

import com.melrarel.color_by_number.ColorBook;
import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.activities.BaseActivity;

/**
 * A blank page to draw on in the selected colour; leaving saves the drawing as a new creation
 * when something was drawn.
 */
public class SignaturePaintActivity extends BaseActivity {

    public SignatureView signatureView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_paint);
        signatureView = findViewById(R.id.sv_signature);
        signatureView.setStrokeColor(ColorBook.getInstance().getAppComponent().getOptions().getInt("SELECTED_COLOR"));
    }

    @Override
    public void onBackPressed() {
        // A blank page leaves without saving, so untouched pages never become creations.
        if (signatureView.isEmpty()) {
            finish();
            return;
        }
        // Saves the view's own backing bitmap, white page and strokes together.
        saveCreationAndFinish(signatureView.getBitmap(), "drawing_" + System.currentTimeMillis());
    }
}
