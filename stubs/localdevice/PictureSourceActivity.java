/*
 * Stands in for the phone's gallery and camera apps, which this host doesn't have: it answers the
 * album pick (ACTION_GET_CONTENT image/*) and the camera shot (ACTION_IMAGE_CAPTURE) at once with a
 * picture it makes on this machine (a plain PNG of one colour), then closes with RESULT_OK.
 * Album: the result's data is the file:// Uri of the picture. Camera: the picture is written to
 * the EXTRA_OUTPUT Uri the caller passed.
 */
package localdevice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class PictureSourceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(in.getAction())) {
                Uri out = in.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                try (OutputStream os = getContentResolver().openOutputStream(out)) {
                    os.write(png(320, 240, 0x3F51B5));
                }
                setResult(RESULT_OK);
            } else {
                File f = new File(getCacheDir(), "album_" + System.currentTimeMillis() + ".png");
                try (OutputStream os = new FileOutputStream(f)) {
                    os.write(png(320, 240, 0x43A047));
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            }
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** A w x h PNG (8-bit RGB) filled with rgb. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(png);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", pixels.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        d.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
