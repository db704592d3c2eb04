/*
 * Tests comments against the stub server, whose request log is counted to see which calls reached
 * it. One test shows that writing on a show's page needs a login, that an empty comment posts
 * nothing, and that a posted comment appears on the list screen. Another posts eleven comments and
 * checks that the list pages ten at a time and reloads from page one after a new comment. The last
 * checks that a stale session sends the user to login with a failure toast. All tests share one
 * static server, so request counts are taken as before-and-after differences.
 */
package com.lj250.kanju.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lj250.kanju.Host;
import com.lj250.kanju.R;
import com.lj250.kanju.RootFragmentActivity;
import com.lj250.kanju.Servers;
import com.lj250.kanju.comments.activitys.CommentsActivity;
import com.lj250.kanju.comments.model.CommentPostParams;
import com.lj250.kanju.course.activitys.CourseDetailActivity;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.login.LoginActivity;

import app.net.ConsoleReporter;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Comments: written from a show's page, and the comment list screen that pages and posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommentTest {
	/**
	 * Shared by all tests and their helpers, so its request log spans them. Counts below are
	 * compared relative to a taken value.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = Servers.start(0);
	}

	/**
	 * Counts every comment post the server has seen so far, from any test.
	 */
	private static long posts() {
		return server.requests.stream().filter("POST /platform/comment"::equals).count();
	}

	@Test
	public void aCommentWrittenOnThePageIsPostedAndListed() {
		Host host = new Host();
		CourseDetailActivity page = Accounts.shown(host, "co05");
		page.findViewById(R.id.commentImageView).performClick();
		host.run(300);
		// Writing without a login opens the login screen, which is closed again before signing up.
		assertTrue(host.current() instanceof LoginActivity);
		host.current().finish();

		Accounts.signUp(host, "critic@example.com");
		page.findViewById(R.id.commentImageView).performClick();
		host.run(300);
		Dialog input = host.frontDialog();
		long before = posts();
		// An empty comment closes the dialog, and the post count stays where it was.
		Accounts.confirmComment(host, "");
		assertFalse(input.isShowing());
		assertEquals(before, posts());

		page.findViewById(R.id.commentImageView).performClick();
		host.run(300);
		// Types into the field found by its "评论" hint, as a user would.
		assertTrue(host.type("评论", "食堂的菜看饿了"));
		Accounts.confirmComment(host, "食堂的菜看饿了");
		host.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
		page.findViewById(R.id.commentsNumTextView).performClick();
		host.run(300);
		assertTrue(host.current() instanceof CommentsActivity);
		host.await(() -> host.texts().contains("食堂的菜看饿了"));
	}

	@Test
	public void theListPagesAndReloadsFromTheFirstPageAfterWriting() {
		Host host = new Host();
		Accounts.signUp(host, "talker@example.com");
		AtomicInteger posted = new AtomicInteger();
		// Posts eleven comments one at a time, waiting on each, so they arrive in order 第1条 to
		// 第11条.
		for (int i = 1; i <= 11; i++) {
			CommentPostParams comment = new CommentPostParams();
			comment.setFunctionType("FA_COURSE");
			comment.setExtId("co06");
			comment.setLongDes("第" + i + "条");
			// A fresh copy per pass, since the lambda needs an effectively final value to compare
			// against.
			int count = i;
			new ContentLoader(null).postComment(comment, new ConsoleReporter() {
				@Override
				public void log(Object data, String error, String code) {
					posted.incrementAndGet();
				}
			});
			host.await(() -> posted.get() == count);
		}
		CourseDetailActivity page = Accounts.shown(host, "co06");
		page.findViewById(R.id.commentsNumTextView).performClick();
		host.run(300);
		CommentsActivity list = (CommentsActivity) host.current();
		// The first page holds ten rows, with 第11条 among those shown.
		host.await(() -> rows(list) == 10);
		assertTrue(host.texts().contains("第11条"));
		assertTrue(list.mRefreshLayout.autoLoadMore());
		// Loading more adds the one remaining comment, making eleven.
		host.await(() -> rows(list) == 11);
		long asked = server.requests.stream().filter("POST /platform/mobile/comment/search"::equals).count();
		assertTrue(list.mRefreshLayout.autoLoadMore());
		// A further load-more still asks the server, even with nothing left to add.
		host.await(() -> server.requests.stream().filter("POST /platform/mobile/comment/search"::equals).count() > asked);
		host.run(300);

		// Written at the end of the list, the new comment reloads the first page and paging goes on from there.
		list.findViewById(R.id.write).performClick();
		host.run(300);
		Accounts.confirmComment(host, "最新一条");
		// The list drops back to the first page of ten rows.
		host.await(() -> rows(list) == 10);
		list.recyclerView.scrollToPosition(0);
		host.run(300);
		assertTrue(host.texts().contains("最新一条"));
		assertTrue(list.mRefreshLayout.autoLoadMore());
		// Twelve comments exist now, so loading more from the first page reaches all of them.
		host.await(() -> rows(list) == 12);
	}

	private static int rows(CommentsActivity list) {
		return list.recyclerView.getAdapter().getItemCount();
	}

	@Test
	public void theLogoutCodeOpensTheLoginScreen() throws Exception {
		Host host = new Host();
		// Expires sessions on the shared server and stores a user it no longer knows.
		Accounts.staleUser(server);
		host.launch(RootFragmentActivity.class);
		host.run(1000);
		CourseDetailActivity page = Accounts.shown(host, "co07");
		page.findViewById(R.id.commentsNumTextView).performClick();
		host.run(300);
		CommentsActivity list = (CommentsActivity) host.current();
		list.findViewById(R.id.write).performClick();
		host.run(300);
		// The server refuses the post for the stale session. The app shows the failure toast and
		// opens login, and the list stays open beneath it.
		Accounts.confirmComment(host, "会话已失效");
		host.await(() -> host.current() instanceof LoginActivity);
		assertEquals("评论失败", ShadowToast.getTextOfLatestToast());
		assertFalse(list.isFinishing());
	}
}
