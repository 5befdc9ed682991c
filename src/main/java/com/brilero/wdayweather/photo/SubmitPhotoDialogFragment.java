/*
 * Dialog for submitting a picked image with a title and a credit. The image Uri comes from the
 * IMAGE_URI argument, and onViewCreated shows a thumbnail of it and routes both buttons to
 * onClick. Submit requires both fields to be non-empty; doUploadPhoto then scales and rotates the
 * image, uploads it as a ParseFile and, only after that succeeds, saves a new unapproved Photo
 * that points at the file. Both callbacks dismiss the progress dialog, and the fragment closes
 * itself only after the Photo has saved.
 */
package com.brilero.wdayweather.photo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.Photo;
import com.brilero.wdayweather.utils.PhotoHelper;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.SaveCallback;

public class SubmitPhotoDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The argument Bundle must hold a Parcelable Uri under this key, since onViewCreated reads it
     * with no null check.
     */
    public static final String IMAGE_URI = "arg.image_uri";

    /**
     * Kept so doUploadPhoto can read the full image again after the thumbnail is shown.
     */
    private Uri uri;
    private EditText editCredit;
    private EditText editTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_submit_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uri = getArguments().getParcelable(IMAGE_URI);
        final ImageView image = (ImageView) view.findViewById(R.id.image_photo);

        image.setImageBitmap(loadThumb(uri));

        editCredit = (EditText) view.findViewById(R.id.edit_credit);
        editTitle = (EditText) view.findViewById(R.id.edit_title);
        view.findViewById(R.id.button_cancel).setOnClickListener(this);
        view.findViewById(R.id.button_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_submit:
                editTitle.setError(null);
                editCredit.setError(null);

                // Both fields are checked before deciding, so each empty field gets its own error
                // marker at once.
                int errors = 0;
                if (editTitle.getText().length()<1) { editTitle.setError("Requred"); errors++; }
                if (editCredit.getText().length()<1) { editCredit.setError("Requred"); errors++; }
                if (errors<1) { doUploadPhoto(); }
                break;
        }
    }

    private void doUploadPhoto() {
        final ProgressDialog dialog;

        final String title = editTitle.getText().toString();
        final String credit = editCredit.getText().toString();

        final int rot = PhotoHelper.rotationForImage(getActivity(), uri);
        final String name = PhotoHelper.nameForImage(getActivity(), uri);
        Bitmap rawImage = PhotoHelper.loadImageContent(getActivity(), uri);

        // The longer side is halved until it is at most 1024 and the other side follows by integer
        // math. For 4000x3000, the width goes 4000, 2000, 1000 and the height becomes
        // 3000*1000/4000 = 750; square and portrait images take the height branch, and images
        // already within the limit keep their size.
        if (rawImage.getWidth() > rawImage.getHeight()) { // Limit the height OR width
            int targetWidth = rawImage.getWidth();
            while (targetWidth > 1024)
                targetWidth = targetWidth/2;
            rawImage = Bitmap.createScaledBitmap(rawImage, targetWidth, (rawImage.getHeight()*targetWidth)/rawImage.getWidth(), true);
        } else {
            int targetHeight = rawImage.getHeight();
            while (targetHeight > 1024)
                targetHeight = targetHeight/2;
            rawImage = Bitmap.createScaledBitmap(rawImage, (rawImage.getWidth()*targetHeight)/rawImage.getHeight(), targetHeight, true);
        }

        // Rotation is applied to the scaled bitmap; a 90-degree turn swaps the sides, so 1000x750
        // becomes 750x1000.
        final Matrix matrix = new Matrix();
        matrix.preRotate(rot);
        rawImage = Bitmap.createBitmap(rawImage, 0, 0, rawImage.getWidth(), rawImage.getHeight(), matrix, true);

        // Shown before the upload starts and captured by both callbacks, which each dismiss it.
        dialog = ProgressDialog.show(getActivity(), null, "Saving...");

        final ParseFile parseFile = PhotoHelper.getParseFile(name, rawImage);

        parseFile.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    // Any exception from dismiss is swallowed so the error toast still appears.
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {

                    }
                    Toast.makeText(getActivity(), "Error uploading file", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } else {
                    // The Photo is built only after the file has saved, so its PHOTO field refers
                    // to the uploaded file; APPROVED starts false.
                    Photo newPhoto = new Photo();
                    newPhoto.put(Photo.APPROVED, false);
                    newPhoto.put(Photo.TITLE, title);
                    newPhoto.put(Photo.CREDIT, credit);
                    newPhoto.put(Photo.PHOTO, parseFile);

                    newPhoto.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            try {
                                dialog.dismiss();
                            } catch (Exception exc) {

                            }
                            if (e != null) {
                                Toast.makeText(getActivity(), "Error saving", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            } else {
                                new AlertDialog.Builder(getActivity())
                                        .setTitle("Image Submitted")
                                        .setMessage("Your photo has been submitted and is waiting for approval.")
                                        .setPositiveButton(android.R.string.ok, null)
                                        .show();
                                // Only reached on success; on either failure the dialog stays open
                                // with its fields filled, so the user can submit again.
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle("Submit Photo:");
        return dialog;
    }

    /**
     * Uses the same halving as the upload but with a 256 limit, and skips the rotation when it is
     * 0. A 3000x4000 image takes the height branch, 4000 goes to 2000, 1000, 500 and 250, and the
     * width becomes 3000*250/4000 = 187.
     */
    private Bitmap loadThumb(Uri selectedImageUri) {
        final int rot = PhotoHelper.rotationForImage(getActivity(), selectedImageUri);
        Bitmap rawImage = PhotoHelper.loadImageContent(getActivity(), selectedImageUri);

        if (rawImage.getWidth() > rawImage.getHeight()) { // Limit the height OR width
            int targetWidth = rawImage.getWidth();
            while (targetWidth > 256)
                targetWidth = targetWidth/2;
            rawImage = Bitmap.createScaledBitmap(rawImage, targetWidth, (rawImage.getHeight()*targetWidth)/rawImage.getWidth(), true);
        } else {
            int targetHeight = rawImage.getHeight();
            while (targetHeight > 256)
                targetHeight = targetHeight/2;
            rawImage = Bitmap.createScaledBitmap(rawImage, (rawImage.getWidth()*targetHeight)/rawImage.getHeight(), targetHeight, true);
        }

        final Matrix matrix = new Matrix();
        if (rot != 0)
            matrix.preRotate(rot);
        rawImage = Bitmap.createBitmap(rawImage, 0, 0, rawImage.getWidth(), rawImage.getHeight(), matrix, true);
        return rawImage;
    }
}
