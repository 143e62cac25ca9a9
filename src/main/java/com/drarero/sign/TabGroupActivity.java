package com.drarero.sign;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * A tab's activity group: it shows the decor views of the activities that its
 * LocalActivityManager starts, and Back shows the one shown before.
 */
public abstract class TabGroupActivity extends ActivityGroup {
	private final ArrayList<View> mHistory = new ArrayList<View>();
	private final Class<? extends Activity> mFirstActivity;

	protected TabGroupActivity(Class<? extends Activity> firstActivity) {
		mFirstActivity = firstActivity;
	}

	/** Called when the activity is first created: starts and shows the group's first screen. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startView(mFirstActivity.getSimpleName(), new Intent(this, mFirstActivity));
	}

	/** Starts the intent's activity anew under the id and shows it in this group. */
	public void startView(String id, Intent intent) {
		replaceView(getLocalActivityManager().startActivity(id,
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView());
	}

	/** Shows the view and remembers the one shown before. */
	public void replaceView(View view) {
		mHistory.add(view);
		setContentView(view);
	}

	/** Back shows the view shown before; on the first screen it leaves as usual. */
	@Override
	public void onBackPressed() {
		if (mHistory.size() > 1) {
			mHistory.remove(mHistory.size() - 1);
			setContentView(mHistory.get(mHistory.size() - 1));
		} else {
			super.onBackPressed();
		}
	}

	/** An embedded screen finishes on Back: the group goes back instead. */
	@Override
	public void finishFromChild(Activity child) {
		onBackPressed();
	}
}
