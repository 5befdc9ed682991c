/*
 * Checks the viewer photo page, both listing photos and submitting one. photo() seeds the Parse
 * server by uploading a small PNG and creating a Photos object that points at it. openPhotos()
 * opens the page from navigation row 5. The listing test shows that only approved photos appear,
 * newest first. The submit test follows the whole path: pick an image through a chooser, fill in
 * the dialog, then read back the saved object and its uploaded file.
 */
package com.brilero.wdayweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.photo.PhotoStreamFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

public class PhotoStreamTest extends AppTestBase {

    /**
     * Uploads a 40 by 20 PNG first, then builds the object's photo field as a File pointer from
     * the name and url the upload returned. The return value is whatever parseCreate gives for the
     * new object.
     */
    static String photo(String title, boolean approved) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        JSONObject file = parse("POST", "/files/p.png", png.toByteArray());
        return parseCreate("Photos", new JSONObject().put("title", title).put("credit", "Viewer").put("approved", approved)
                .put("photo", new JSONObject().put("__type", "File").put("name", file.getString("name")).put("url", file.getString("url"))).toString());
    }

    PhotoStreamFragment openPhotos() throws Exception {
        start();
        tapNavRow(5);
        waitFor("the photo page", () -> page() instanceof PhotoStreamFragment && page().isResumed());
        return (PhotoStreamFragment) page();
    }

    @Test
    public void approvedPhotosShowNewestFirstWithTheirImages() throws Exception {
        // The photos are created oldest to newest. "Waiting" is unapproved, so the list holds 2,
        // and "Newer" coming first proves the newest-first order.
        photo("Older", true);
        photo("Waiting", false);
        photo("Newer", true);
        final PhotoStreamFragment photos = openPhotos();
        waitFor("the photos", () -> photos.getListAdapter() != null && photos.getListAdapter().getCount() == 2);
        // A row's text is the title and the credit joined by " - ".
        assertEquals("Newer - Viewer", photos.getListAdapter().getItem(0).toString());
        assertEquals("Older - Viewer", photos.getListAdapter().getItem(1).toString());
        // A null convertView makes the adapter build a fresh row. Its image arrives later, so the
        // test waits for the drawable.
        final View row = photos.getListAdapter().getView(0, null, photos.getListView());
        waitFor("the image", () -> ((ImageView) row.findViewById(android.R.id.icon)).getDrawable() != null);
    }

    @Test
    public void aSubmittedPhotoNeedsTitleAndCreditAndIsUploadedScaledAndRotated() throws Exception {
        // A 2400x1200 picture taken with the camera turned: its EXIF asks for a 90 degree turn.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG 1.jpg");
        // The stream is closed before ExifInterface opens the file, because saveAttributes
        // rewrites the whole JPEG.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ExifInterface exif = new ExifInterface(picked.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        PhotoStreamFragment photos = openPhotos();
        photos.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        // The submit action starts a chooser for a result. The GET_CONTENT request sits inside it
        // under EXTRA_INTENT.
        Intent pick = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Idling the main looper lets the picked result reach the fragment and the "submit_photo"
        // dialog be shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View dialog = ((DialogFragment) photos.getFragmentManager().findFragmentByTag("submit_photo")).getView();
        EditText title = (EditText) dialog.findViewById(R.id.edit_title);
        EditText credit = (EditText) dialog.findViewById(R.id.edit_credit);
        // With both fields empty, a click marks each with an error instead of uploading.
        dialog.findViewById(R.id.button_submit).performClick();
        assertNotNull(title.getError());
        assertNotNull(credit.getError());

        title.setText("Hoar frost");
        credit.setText("Jo");
        dialog.findViewById(R.id.button_submit).performClick();
        waitFor("the confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Image Submitted".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));

        // A new submission is saved unapproved, so by the first test's rule it stays out of the
        // list until it is approved.
        JSONObject saved = parseFind("Photos", "{\"title\":\"Hoar frost\"}").getJSONObject(0);
        assertEquals("Jo", saved.getString("credit"));
        assertEquals(false, saved.getBoolean("approved"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which is enough to read the uploaded size.
        size.inJustDecodeBounds = true;
        try (InputStream in = new URL(saved.getJSONObject("photo").getString("url")).openStream()) {
            BitmapFactory.decodeStream(in, null, size);
        }
        // Worked size: the 90 degree turn makes the 2400 by 1200 picture 1200 wide by 2400 tall.
        // The upload keeps that 1 to 2 shape at a quarter of each side, giving 300 by 600.
        assertEquals(300, size.outWidth);
        assertEquals(600, size.outHeight);
    }
}
