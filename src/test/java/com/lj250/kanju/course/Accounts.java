/*
 * Shared helpers for the course tests. signUp first asks for a verify code and waits for it, then
 * registers with that code through fresh ContentLoader instances, and waits until the app has
 * stored the new user. The open helpers start CourseDetailActivity with the extras a course row
 * sends. shown also waits until the page's detail has arrived. confirmComment fills and confirms
 * the comment dialog that is currently in front. Every helper advances the Host's looper so
 * callbacks and screens settle before it returns.
 */
package com.lj250.kanju.course;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;

import app.net.ConsoleReporter;
import lib.core.security.SignUtils;
import d.c.a.model.RegisterRequest;
import d.c.a.model.User;
import d.c.a.model.VerifyRequest;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Signs a new user up through the registration screen's calls, and opens screens as the app's rows do. */
final class Accounts {
	private Accounts() {
	}

	/** A user stored on the device whose session the server no longer knows. */
	static void staleUser(StubServer server) {
		// Makes the server drop its sessions, then stores a user with an id the server cannot
		// accept.
		server.expire();
		User stale = new User();
		stale.setUserId("u-gone");
		User.saveUser(stale);
	}

	static User signUp(Host host, String email) {
		VerifyRequest verify = new VerifyRequest();
		verify.setEmail(email);
		verify.setCodeType("REGISTER_MSG");
		verify.setAppType("KJTV_APP");
		AtomicReference<Object> code = new AtomicReference<>();
		// The code arrives as the callback's data, on another thread, hence the atomic holder and
		// the await below.
		new ContentLoader(null).sendVerifyCode(verify, new ConsoleReporter() {
			@Override
			public void log(Object data, String error, String resultCode) {
				code.set(data);
			}
		});
		host.await(() -> code.get() != null);
		RegisterRequest register = new RegisterRequest();
		register.setVerCode((String) code.get());
		register.setEmail(email);
		// The password is passed through SignUtils.encrypt before it is sent.
		register.setPassword(SignUtils.encrypt("secret123"));
		register.setRegisterType("KJTV_APP");
		new ContentLoader(null).registerByEmail(register, new ConsoleReporter());
		// Registration logs the user in, so the stored user is returned once present.
		host.await(User::hasUser);
		return User.getCurrentUser();
	}

	/** Opens a show's page as a course row does. */
	static void open(Host host, String courseId) {
		Application app = RuntimeEnvironment.getApplication();
		// Starting from the Application context needs FLAG_ACTIVITY_NEW_TASK, since there is no
		// activity task to join.
		app.startActivity(new Intent(app, CourseDetailActivity.class)
				.putExtra("COURSE_ID", courseId).putExtra("NAV_BACK_TITLE", "视频").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		host.run(300);
	}

	/** Opens a show's page and waits until its detail has arrived. */
	static CourseDetailActivity shown(Host host, String courseId) {
		open(host, courseId);
		CourseDetailActivity page = (CourseDetailActivity) host.current();
		// The bottom bar becomes visible only once the detail is shown, so it marks arrival. The
		// extra 500 ms lets the tabs fill in.
		host.await(() -> page.bottomRelativeLayout.getVisibility() == View.VISIBLE);
		host.run(500);
		return page;
	}

	/** Types the text into the comment dialog in front and confirms it. */
	static void confirmComment(Host host, String text) {
		Dialog dialog = host.frontDialog();
		((EditText) dialog.findViewById(R.id.write_comments_text)).setText(text);
		dialog.findViewById(R.id.comment_ok_btn).performClick();
		host.run(300);
	}
}
