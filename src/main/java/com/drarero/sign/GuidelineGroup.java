package com.drarero.sign;

import android.os.Bundle;

/**
 * The Guidelines tab: its screens, from GuidelineList on, are shown in this group.
 */
public class GuidelineGroup extends TabGroupActivity {
	public static GuidelineGroup group;

	public GuidelineGroup() {
		super(GuidelineList.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		group = this;
		super.onCreate(savedInstanceState);
	}
}
