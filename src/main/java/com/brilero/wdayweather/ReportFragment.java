/*
 * Collects a report (subject, time, location, description) with attached photos or videos and
 * hands it to a mail app as one message. Picked files come back in onActivityResult; they are kept
 * in the attachments list and shown as thumbnails. Because that list outlives the view,
 * onViewCreated draws the thumbnails again. On submit, the subject and description must not be
 * blank before sendReport builds an ACTION_SEND_MULTIPLE intent with the text and every
 * attachment.
 */
package com.brilero.wdayweather;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.allelor.wdayweather.R;

import java.util.ArrayList;

/**
 * The I Report form. Subject and description are required; the report and its attached photos
 * and videos are sent as an email to the newsroom, by whatever mail app the user picks.
 */
public class ReportFragment extends Fragment implements View.OnClickListener {
	public static final String REPORT_EMAIL = "ireport@newsroom.example";
	/**
	 * Matches the picker's result to its request in onActivityResult.
	 */
	private static final int REQUEST_ATTACH = 1;

	/**
	 * Tied to the fragment rather than the view, so attachments survive a rebuilt view. Items keep
	 * the order they were picked in, and picking the same file twice adds it twice.
	 */
	private final ArrayList<Uri> attachments = new ArrayList<Uri>();
	private EditText editSubject;
	private EditText editTime;
	private EditText editLocation;
	private EditText editDescription;
	private LinearLayout layoutAttachments;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_ireport, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		editSubject = (EditText)view.findViewById(R.id.edit_subject);
		editTime = (EditText)view.findViewById(R.id.edit_time);
		editLocation = (EditText)view.findViewById(R.id.edit_location);
		editDescription = (EditText)view.findViewById(R.id.edit_description);
		layoutAttachments = (LinearLayout)view.findViewById(R.id.photoVideoLayout);
		// The view is new, so the thumbnails of the attachments kept so far are added again.
		for(Uri uri : attachments)
			addThumbnail(uri);
		view.findViewById(R.id.button_photo_video).setOnClickListener(this);
		view.findViewById(R.id.button_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.button_photo_video:
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("*/*");
			pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[] { "image/*", "video/*" });
			startActivityForResult(Intent.createChooser(pick, "Add Photo or Video"), REQUEST_ATTACH);
			break;
		case R.id.button_submit:
			// Earlier errors are cleared first, so a field fixed since the last tap no longer
			// shows "Required".
			editSubject.setError(null);
			editDescription.setError(null);
			int errors = 0;
			// Because of trim, a field holding only spaces counts as empty. Both fields are
			// checked before deciding, so both errors appear at once.
			if(editSubject.getText().toString().trim().isEmpty()) { editSubject.setError("Required"); errors++; }
			if(editDescription.getText().toString().trim().isEmpty()) { editDescription.setError("Required"); errors++; }
			if(errors < 1) sendReport();
			break;
		}
	}

	private void sendReport() {
		Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE);
		send.setType(attachments.isEmpty() ? "message/rfc822" : "*/*");
		send.putExtra(Intent.EXTRA_EMAIL, new String[] { REPORT_EMAIL });
		send.putExtra(Intent.EXTRA_SUBJECT, "I Report: " + editSubject.getText());
		send.putExtra(Intent.EXTRA_TEXT, "Time: " + editTime.getText()
				+ "\nLocation: " + editLocation.getText()
				+ "\n\n" + editDescription.getText());
		// A new list is passed, so files added after sending do not change this intent.
		send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(attachments));
		// Lets the receiving app read the content URIs in EXTRA_STREAM, which it could not open
		// otherwise.
		send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			// When no app can take the intent, a toast is shown instead of letting the exception
			// end the activity.
			startActivity(Intent.createChooser(send, "Send Report"));
		} catch(ActivityNotFoundException e) {
			Toast.makeText(getActivity(), "Couldn't send the report", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a result without a single URI is ignored, and no thumbnail is added.
		if(requestCode == REQUEST_ATTACH && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			attachments.add(data.getData());
			addThumbnail(data.getData());
		}
	}

	private void addThumbnail(Uri uri) {
		ImageView image = (ImageView)LayoutInflater.from(getActivity()).inflate(R.layout.item_report_image, layoutAttachments, false);
		image.setImageURI(uri);
		layoutAttachments.addView(image);
	}
}
