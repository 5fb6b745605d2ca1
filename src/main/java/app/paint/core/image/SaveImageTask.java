/*
 * An existing file with the same name is overwritten. The listener, if set, runs on the main
 * thread after the background write.
 */
package app.paint.core.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as directory/name.png off the main thread, creating the folder, and reports the
 * file's path, or null when saving failed. Run with execute(bitmap, name).
 */
public class SaveImageTask extends AsyncTask<Object, Void, String> {

    public interface OnSaveListener {
        void onSave(String filePath);
    }

    public final String directory;
    public OnSaveListener onSaveListener;

    public SaveImageTask(String directory) {
        this.directory = directory;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    @Override
    protected String doInBackground(Object... params) {
        Bitmap bitmap = (Bitmap) params[0];
        File folder = new File(directory);
        // The mkdirs result is ignored; if the folder cannot be made, opening the stream throws
        // and the task returns null.
        folder.mkdirs();
        // params[1] becomes text through string concatenation, so the name "sky" gives sky.png.
        File file = new File(folder, params[1] + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument does not matter for lossless PNG; a false return from compress
            // also yields null.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String filePath) {
        // Without a listener, the result is dropped.
        if (onSaveListener != null) {
            onSaveListener.onSave(filePath);
        }
    }
}
