package com.melrarel.color_by_number.signature;

import android.os.Bundle;

import com.melrarel.color_by_number.ColorBook;
import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.activities.BaseActivity;
import com.melrarel.color_by_number.activities.CreationActivity;

import app.paint.core.image.SaveImageTask;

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
        signatureView.setStrokeColor(ColorBook.getInstance().getAdsManager().getOptions().getInt("SELECTED_COLOR"));
    }

    @Override
    public void onBackPressed() {
        if (signatureView.isEmpty()) {
            finish();
            return;
        }
        SaveImageTask saveImageTask = new SaveImageTask(CreationActivity.getCreationsDirectory(this));
        saveImageTask.setOnSaveListener(filePath -> {
            showToast(filePath == null ? getString(R.string.error_image_save_fail) : getString(R.string.message_image_save_success, filePath));
            finish();
        });
        saveImageTask.execute(signatureView.getBitmap(), "drawing_" + System.currentTimeMillis());
    }
}
