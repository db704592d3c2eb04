package com.lj250.kanju;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the device's part for the app under Robolectric: runs the main looper with the clock moving, gives
 * background work real time to post its results, and starts every activity and service the app asks for.
 */
public class Host {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

	/** Creates the content providers the manifest declares, as the system does for a starting app. */
	@SuppressWarnings("unchecked")
	public Host() {
		try {
			ProviderInfo[] providers = app.getPackageManager()
					.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
			for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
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
		for (long left = millis; left > 0; left -= 100) {
			settle();
			ShadowLooper.idleMainLooper(Math.min(100, left), TimeUnit.MILLISECONDS);
		}
		settle();
		return current();
	}

	/** Waits in real time for background work, running what it posts to the main thread without moving the clock. */
	public void await(BooleanSupplier done) {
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
		View view = find(current().getWindow().getDecorView(), text, true);
		if (view == null) {
			view = find(current().getWindow().getDecorView(), text, false);
		}
		if (view == null) {
			return false;
		}
		View target = view;
		while (!target.isClickable() && target.getParent() instanceof View) {
			target = (View) target.getParent();
		}
		target.performClick();
		run(300);
		return true;
	}

	/** The texts of the views shown on the activity in front. */
	public List<String> texts() {
		List<String> texts = new ArrayList<>();
		collect(current().getWindow().getDecorView(), texts);
		return texts;
	}

	/** Draws the activity in front into a PNG under target/screens. */
	public File screenshot(String name) throws Exception {
		View root = current().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private void settle() {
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
		for (int i = activities.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = activities.get(i);
			if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
				controller.pause().stop().destroy();
				activities.remove(i);
			}
		}
	}

	/** Starts what the app asked for since the last look; true when there was something. */
	private boolean handOn() {
		boolean any = false;
		Intent intent;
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
			if (front != null) {
				for (ActivityController<? extends Activity> c : activities) {
					if (c.get() == front) {
						c.pause();
					}
				}
			}
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
			activities.add(controller);
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent intent) {
		try {
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			Robolectric.buildService(type, intent).create().startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static View find(View view, String text, boolean exact) {
		if (!view.isShown()) {
			return null;
		}
		if (view instanceof TextView) {
			String shown = String.valueOf(((TextView) view).getText());
			if (exact ? shown.equals(text) : shown.contains(text)) {
				return view;
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), text, exact);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(String.valueOf(((TextView) view).getText()));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}
}
