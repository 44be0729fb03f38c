package me.minetsh.imaging;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.photoeditor.res.BitmapCache;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the outside image editor (me.minetsh.imaging), which can't be had here: a plain
 * screen that shows the picture it was handed through BitmapCache; "Done" saves it to the output
 * path and returns RESULT_OK with that path, "Cancel" returns RESULT_CANCELED.
 */
public class IMGEditFilterActivity extends Activity {
    public static final String EXTRA_IMAGE_URI = "IMAGE_URI";
    public static final String EXTRA_IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";

    private Bitmap bitmap;

    public static void start(Activity activity, Uri uri, String outputPath, int requestCode) {
        Intent intent = new Intent(activity, IMGEditFilterActivity.class)
                .putExtra(EXTRA_IMAGE_URI, uri)
                .putExtra(EXTRA_IMAGE_SAVE_PATH, outputPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = BitmapCache.getInstance().getBitmap();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> save());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    private void save() {
        String path = getIntent().getStringExtra(EXTRA_IMAGE_SAVE_PATH);
        if (bitmap != null && !bitmap.isRecycled() && path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGE_SAVE_PATH, path));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
