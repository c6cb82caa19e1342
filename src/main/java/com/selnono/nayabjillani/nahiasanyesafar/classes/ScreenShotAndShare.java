/*
 * Draws the wrapped view into a PNG in the app's external cache and opens a share chooser for that
 * file. The view must already be laid out, because its current width and height size the bitmap.
 */
package com.selnono.nayabjillani.nahiasanyesafar.classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotAndShare {

    View view;

    public ScreenShotAndShare(View view) {
        this.view = view;
    }

    public void take() {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Context context = view.getContext();
        // The name is fixed, so each capture overwrites the last one.
        File file = new File(context.getExternalCacheDir(), "screenshot.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // A failed write ends here without sharing.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
