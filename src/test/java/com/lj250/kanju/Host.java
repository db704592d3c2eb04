/*
 * Drives a Robolectric app the way a device and its user would, with a list of activity
 * controllers in start order standing for the back stack. settle runs after every action and after
 * each 100 ms step of run. It drains queued activity and service starts, destroys finished
 * activities, resumes one that comes back to the front, advances scrollers, hands video views a
 * surface and grants requested permissions. User actions (tap, type, back, swipe) find views by
 * walking only what is visible in the front window, a shown dialog before the activity, and then
 * let time run so the app can react.
 */
package com.lj250.kanju;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Plays the device's part for the app under Robolectric: runs the main looper with the clock moving, gives
 * background work real time to post its results, and starts every activity and service the app asks for.
 */
public class Host {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Controllers in the order they were started; the last one not finishing is the activity in
	 * front.
	 */
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	/**
	 * Activities stopped when another started over them; settle restarts them when they return to
	 * the front, and destroys them without a second pause and stop.
	 */
	private final Set<Activity> stopped = new HashSet<>();
	/**
	 * Video views already given a surface, so each gets onSurfaceTextureAvailable only once.
	 */
	private final Set<TextureView> surfaces = new HashSet<>();
	/**
	 * Permission requests already granted; the shadow keeps returning the last request, so this
	 * stops it from being answered again on each settle.
	 */
	private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

	/** Creates the content providers the manifest declares, as the system does for a starting app, on a device with
	 * 16 GB of storage, 4 GB of it free. */
	@SuppressWarnings("unchecked")
	public Host() {
		// ShadowStatFs uses 4096-byte blocks: 4 << 20 is 4,194,304 blocks in total, and 1 << 20 is
		// 1,048,576 blocks free and available.
		ShadowStatFs.registerStats("/", 4 << 20, 1 << 20, 1 << 20);
		try {
			ProviderInfo[] providers = app.getPackageManager()
					.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
			// providers is null when the manifest declares none.
			for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
				// Each provider class is loaded by its manifest name; a missing class or a failed
				// setup ends in the IllegalStateException below.
				Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts an activity as the launcher would. */
	public Activity launch(Class<? extends Activity> type) {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, type);
		return start(intent);
	}

	/** Lets time pass in steps of 100 ms, handing on what the app starts, and returns the activity in front. */
	public Activity run(long millis) {
		// Example: run(250) idles 100, 100 and then 50 ms, with a settle before each step and one
		// more at the end.
		for (long left = millis; left > 0; left -= 100) {
			settle();
			ShadowLooper.idleMainLooper(Math.min(100, left), TimeUnit.MILLISECONDS);
		}
		settle();
		return current();
	}

	/** Waits in real time for background work, running what it posts to the main thread without moving the clock. */
	public void await(BooleanSupplier done) {
		// A real-time deadline; settle only runs tasks already due, so the looper clock does not
		// advance while waiting here.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the app did not get there in 15 s");
			}
			settle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** The activity in front, or null when all have finished. */
	public Activity current() {
		// Scans from the newest controller and skips finishing activities, so a finished top
		// reveals the one below it.
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.get(i).get();
			if (!activity.isFinishing()) {
				return activity;
			}
		}
		return null;
	}

	/** Taps the shown view whose text is the given one (or, failing that, contains it), then lets the app react. */
	public boolean tap(String text) {
		// Exact text is tried first, so a label is not lost to a longer text that merely contains
		// it.
		View view = find(front(), v -> v instanceof TextView && String.valueOf(((TextView) v).getText()).equals(text));
		if (view == null) {
			view = find(front(), v -> v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text));
		}
		return click(view);
	}

	/** Taps the shown view with the given id name (for icons without text), then lets the app react. */
	public boolean tapId(String idName) {
		return click(find(front(), v -> idName.equals(idName(v))));
	}

	/** Types into the shown edit field whose hint (or id name) is the given one, a key at a time, as typing does. */
	public boolean type(String field, String text) {
		// A leading # forces an id match; otherwise the field matches either the id name or the
		// hint.
		String id = field.startsWith("#") ? field.substring(1) : field;
		View view = find(front(), v -> v instanceof EditText && (id.equals(idName(v))
				|| String.valueOf(((EditText) v).getHint()).equals(field)));
		if (view == null) {
			view = find(front(), v -> v instanceof EditText && String.valueOf(((EditText) v).getHint()).contains(field));
		}
		if (view == null) {
			return false;
		}
		EditText edit = (EditText) view;
		edit.requestFocus();
		for (char c : text.toCharArray()) {
			// Inserting at the cursor one character at a time, with 50 ms between, lets text
			// watchers see every keystroke; getSelectionEnd is -1 without a cursor, hence max(0,
			// ...).
			edit.getText().insert(Math.max(0, edit.getSelectionEnd()), String.valueOf(c));
			run(50);
		}
		run(300);
		return true;
	}

	/** Delivers the Back key to the window in front (a shown dialog, else the activity), as a device does. */
	public void back() {
		Dialog dialog = frontDialog();
		// Dialog and Activity both implement Window.Callback, so the key goes to whichever window
		// is in front.
		Window.Callback target = dialog != null ? dialog : current();
		// Activity and Dialog act on Back only at the key up that follows a tracked key down, so
		// both events are sent.
		target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(500);
	}

	/** Drags a finger down (pull to refresh) or up (scroll on, pull up to load more) over the shown list. */
	public boolean swipe(boolean down) {
		View window = front();
		View list = null;
		for (View v : shown(window, v -> v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
				|| v instanceof NestedScrollView)) {
			// The largest visible scrolling view by area is taken; >= lets a later, equally large
			// one (drawn on top) win.
			if (list == null || v.getWidth() * v.getHeight() >= list.getWidth() * list.getHeight()) {
				list = v;
			}
		}
		if (list == null) {
			return false;
		}
		int[] at = new int[2];
		list.getLocationInWindow(at);
		float x = at[0] + list.getWidth() / 2f;
		// Example: a list 1000 px tall at y 0, swiped down, is dragged from 200 to 800 px, 30 px
		// per step.
		float from = at[1] + list.getHeight() * (down ? 0.2f : 0.8f);
		float to = at[1] + list.getHeight() * (down ? 0.8f : 0.2f);
		long start = SystemClock.uptimeMillis();
		touch(window, start, MotionEvent.ACTION_DOWN, x, from);
		// Twenty moves, each after 16 ms of looper time, make a 320 ms drag.
		for (int i = 1; i <= 20; i++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			touch(window, start, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 20);
		}
		touch(window, start, MotionEvent.ACTION_UP, x, to);
		// 1.5 s gives a refresh or load-more time to run.
		run(1500);
		return true;
	}

	/** The texts of the views shown (a password as dots): the activity in front, then a dialog shown over it. */
	public List<String> texts() {
		List<String> texts = new ArrayList<>();
		List<View> windows = new ArrayList<>();
		windows.add(current().getWindow().getDecorView());
		if (frontDialog() != null) {
			windows.add(front());
		}
		for (View window : windows) {
			for (View v : shown(window, v -> v instanceof TextView && ((TextView) v).getText().length() > 0)) {
				TextView view = (TextView) v;
				// The password's transformation is applied, so hidden text appears as the user
				// sees it.
				CharSequence text = view.getTransformationMethod() instanceof PasswordTransformationMethod
						? view.getTransformationMethod().getTransformation(view.getText(), view) : view.getText();
				texts.add(String.valueOf(text));
			}
		}
		return texts;
	}

	/** The dialog shown over the activity in front, or null. */
	public Dialog frontDialog() {
		Activity activity = current();
		Dialog top = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Only dialogs whose context unwraps to the front activity count; the last one found
			// in the shown list is returned.
			if (dialog.isShowing() && dialog.getWindow() != null && owner(dialog.getContext()) == activity) {
				top = dialog;
			}
		}
		return top;
	}

	/** Draws the activity in front into a PNG under target/screens. */
	public File screenshot(String name) throws Exception {
		View root = current().getWindow().getDecorView();
		// Bitmap.createBitmap rejects a zero width or height, so a root not yet laid out still
		// yields a 1x1 image.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog dialog = frontDialog();
		if (dialog != null) {
			View window = dialog.getWindow().getDecorView();
			// Dims the activity with half-transparent black before the dialog is drawn over it.
			canvas.drawColor(Color.argb(128, 0, 0, 0));
			boolean bottom = (dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
			// Centered horizontally; bottom-gravity dialogs sit at the bottom and others are
			// centered, so a 900x600 dialog over 1080x1920 is drawn at (90, 660).
			canvas.translate((root.getWidth() - window.getWidth()) / 2f,
					bottom ? root.getHeight() - window.getHeight() : (root.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		// A relative path, so the file lands under the working directory of the test run.
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private void settle() {
		// Up to 20 rounds of a 5 ms sleep and a looper idle, stopping as soon as a round starts
		// nothing new, so activities that start others in turn are followed.
		for (int i = 0; i < 20; i++) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (!handOn()) {
				break;
			}
		}
		// Walks from the end, so removing by index does not skip entries.
		for (int i = activities.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = activities.get(i);
			if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
				// A stopped activity is already past pause and stop and only needs destroy; others
				// go through pause and stop first.
				if (stopped.remove(controller.get())) {
					controller.destroy();
				} else {
					controller.pause().stop().destroy();
				}
				activities.remove(i);
			}
		}
		Activity front = current();
		if (front != null) {
			// A device draws each frame: scrollers (a pager sliding to its new page) move on as they are drawn.
			computeScroll(front.getWindow().getDecorView());
			// ... and hands a shown video view its surface, which starts the player's engine.
			for (View v : shown(front.getWindow().getDecorView(), v -> v instanceof TextureView)) {
				TextureView video = (TextureView) v;
				// A view without a listener is skipped and not recorded, so it still gets a
				// surface once a listener is set.
				if (video.getSurfaceTextureListener() != null && surfaces.add(video)) {
					video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), video.getWidth(), video.getHeight());
				}
			}
		}
		for (ActivityController<? extends Activity> controller : activities) {
			// An activity stopped under another is in front again once that one finishes; it then
			// runs restart and resume, as returning to it on a device does.
			if (controller.get() == front && stopped.remove(front)) {
				controller.restart().resume().topActivityResumed(true);
			}
		}
		ShadowActivity.PermissionsRequest request = front == null ? null : shadowOf(front).getLastRequestedPermission();
		if (request != null && answered.add(request)) {
			// The host grants what the app asks for, as a user tapping "allow" would.
			shadowOf(app).grantPermissions(request.requestedPermissions);
			// An all-zero array marks every permission as PERMISSION_GRANTED, which is 0.
			int[] results = new int[request.requestedPermissions.length];
			front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		}
	}

	/** Starts what the app asked for since the last look; true when there was something. */
	private boolean handOn() {
		boolean any = false;
		Intent intent;
		// Drains every start the app queued; implicit intents without a component are dropped and
		// do not count as work.
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			if (intent.getComponent() != null) {
				start(intent);
				any = true;
			}
		}
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (intent.getComponent() != null) {
				startService(intent);
				any = true;
			}
		}
		return any;
	}

	@SuppressWarnings("unchecked")
	private Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity front = current();
			ActivityController<? extends Activity> behind = null;
			for (ActivityController<? extends Activity> c : activities) {
				if (c.get() == front && !stopped.contains(front)) {
					// The front is paused before the new activity is created, matching the
					// system's order; a front that is already stopped is left as it is.
					behind = c.pause();
				}
			}
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
			activities.add(controller);
			// The old front is stopped only if it did not finish while the new one started; one
			// that called finish right after starting the next is destroyed by settle instead.
			if (behind != null && !front.isFinishing()) {
				behind.stop();
				stopped.add(front);
			}
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent intent) {
		try {
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			// Created, then given one start command with flags 0 and start id 1.
			Robolectric.buildService(type, intent).create().startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The window the user acts on: a shown dialog, else the activity in front. */
	private View front() {
		Dialog dialog = frontDialog();
		return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
	}

	private boolean click(View view) {
		if (view == null) {
			return false;
		}
		View target = view;
		// Climbs to the nearest clickable ancestor, stopping at a row of an AdapterView, whose
		// taps go through the list instead.
		while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
			target = (View) target.getParent();
		}
		if (!target.isClickable() && target.getParent() instanceof AdapterView) {
			// A list's row: the tap reaches the list's item click, as a touch on the row does.
			AdapterView<?> list = (AdapterView<?>) target.getParent();
			int position = list.getPositionForView(target);
			list.performItemClick(target, position, list.getItemIdAtPosition(position));
		} else {
			// When nothing clickable is found up to the root, performClick goes to the outermost
			// view reached.
			target.performClick();
		}
		run(300);
		return true;
	}

	private static void computeScroll(View view) {
		view.computeScroll();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				computeScroll(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void touch(View window, long downTime, int action, float x, float y) {
		// All events of one gesture share the downTime of its first event.
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		window.dispatchTouchEvent(event);
		event.recycle();
	}

	private static Activity owner(Context context) {
		// Unwraps ContextWrapper layers, such as a theme wrapper around the activity, until an
		// Activity or a non-wrapper is reached.
		while (context instanceof ContextWrapper && !(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context instanceof Activity ? (Activity) context : null;
	}

	private String idName(View view) {
		try {
			// A view without an id gives null, and so does an id not found in the resources,
			// through the catch.
			return view.getId() == View.NO_ID ? null : app.getResources().getResourceEntryName(view.getId());
		} catch (Resources.NotFoundException e) {
			return null;
		}
	}

	/** Of the matching views the user can see, the one drawn last (on top). */
	private static View find(View window, Predicate<View> matches) {
		List<View> found = shown(window, matches);
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	/** The matching views the user can see, in drawing order: shown, and inside the window (so not on a pager's other page). */
	private static List<View> shown(View window, Predicate<View> matches) {
		List<View> found = new ArrayList<>();
		collect(window, matches, found);
		return found;
	}

	private static void collect(View view, Predicate<View> matches, List<View> found) {
		// A hidden view, or one with no visible rect on screen, is skipped together with all its
		// children.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		// Parents are added before their children and earlier siblings before later ones, so later
		// entries lie on top.
		if (matches.test(view)) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), matches, found);
			}
		}
	}
}
