/*
 * Shows one blog post's title and styled content in an alert dialog. The static show method puts
 * both values into the fragment's argument bundle, and onCreateDialog reads them back from there.
 * Because the values live in the arguments, they are available again when the system recreates the
 * fragment.
 */
package com.brilero.wdayweather.blog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class BlogItemDialogFragment extends DialogFragment {
	private static final String ARG_TITLE = "arg.title";
	private static final String ARG_CONTENT = "arg.content";

	/**
	 * The framework uses this empty public constructor when it restores the fragment.
	 */
	public BlogItemDialogFragment() {
	}

	public static void show(FragmentManager fm, BlogItem item) {
		BlogItemDialogFragment frag = new BlogItemDialogFragment();
		Bundle args = new Bundle();
		args.putCharSequence(ARG_TITLE, item.title);
		args.putCharSequence(ARG_CONTENT, item.content);
		frag.setArguments(args);
		frag.show(fm, "");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// The OK button has no listener, so tapping it only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setTitle(getArguments().getCharSequence(ARG_TITLE))
				.setMessage(getArguments().getCharSequence(ARG_CONTENT))
				.setPositiveButton(android.R.string.ok, null);

		return builder.create();
	}

}
