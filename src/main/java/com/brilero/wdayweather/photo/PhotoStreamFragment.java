/*
 * Lists approved photos newest first, querying Parse in the background each time the fragment
 * resumes. A progress view shows while the query runs and an empty view when nothing comes back.
 * The menu's submit item opens an image picker, and the picked URI goes in the arguments of a
 * SubmitPhotoDialogFragment shown over this list.
 */
package com.brilero.wdayweather.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.allelor.wdayweather.R;
import com.brilero.wdayweather.data.Photo;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.List;

/**
 * Approved photos, newest first. The submit item picks an image and opens the submit dialog.
 */
public class PhotoStreamFragment extends ListFragment {
    private static final int REQUEST_PICK_IMAGE = 1;

    /**
     * Both views are found in onViewCreated and reset at the start of every query in onResume.
     */
    private View mProgress;
    private View mEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgress = view.findViewById(android.R.id.progress);
        mEmpty = view.findViewById(R.id.empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh query, so photos approved meanwhile appear when the user
        // comes back.
        mProgress.setVisibility(View.VISIBLE);
        mEmpty.setVisibility(View.GONE);

        ParseQuery<Photo> query = ParseQuery.getQuery(Photo.class);
        query.whereEqualTo(Photo.APPROVED, true);
        query.orderByDescending(Photo.CREATED_AT);
        query.findInBackground(new FindCallback<Photo>() {
            @Override
            public void done(List<Photo> photos, ParseException e) {
                // The answer can arrive after the fragment has left its activity; with no activity
                // there is no UI to update.
                if (getActivity() == null)
                    return;
                mProgress.setVisibility(View.GONE);
                if (e == null) {
                    setListAdapter(new PhotoStatusAdapter(getActivity(), photos));
                } else {
                    Toast.makeText(getActivity(), "Error getting photos", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // The empty view shows on an error and when nothing is approved: an error gives
                // visible, 0 photos gives visible, 5 photos gives gone. photos is read only when e
                // is null.
                mEmpty.setVisibility(e == null && !photos.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.photos, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "Select Photo"), REQUEST_PICK_IMAGE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            SubmitPhotoDialogFragment dialog = new SubmitPhotoDialogFragment();
            Bundle args = new Bundle();
            // The URI goes in the arguments so the dialog still has it when it is recreated.
            args.putParcelable(SubmitPhotoDialogFragment.IMAGE_URI, data.getData());
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), "submit_photo");
        }
    }
}
