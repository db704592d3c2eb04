/*
 * Shows a course's downloaded and pending episodes as a list of section rows (cellType 1), each
 * followed by its episode rows (cellType 0), and downloads pending episodes one at a time over
 * HLS. loadCatalogs fills the list from the database and calls autoDownload, which picks the first
 * episode not yet downloaded and hands it to downloadM3u8Files. That method fetches the index and
 * second-level playlists, downloadTsFiles turns the second one into a file list, and
 * startDownQueue passes that list to a background service. Progress comes back through
 * downComplete into doRefreshDownStatus, which saves progress and starts the next episode after
 * the last file. The current item, the file list and the serial queue live on RootApplication and
 * are shared with that service.
 */
package com.lj250.kanju.download.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.lj250.bt.base.AuditRecord;
import com.lj250.bt.base.BTBaseFragmentActivity;
import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.data.ContentLoader;
import com.lj250.kanju.data.DbManager;
import com.lj250.kanju.data.HlsManager;
import com.lj250.kanju.download.service.DownQueueReceiver;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.media.adapter.CatalogAdapter;
import com.lj250.kanju.media.callback.DownloadCallback;
import com.lj250.kanju.download.model.DownloadItem;
import com.lj250.kanju.hls.model.M3u8Playlist;
import com.lj250.kanju.hls.model.M3u8Segment;
import com.lj250.kanju.player.PlayerVideosActivity;
import com.openlibs.magicprogresswidget.MagicProgressBar;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;

import app.model.MessageEvent;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;
import app.util.FileUtils;
import app.util.PhoneValidator;
import app.util.StringUtils;
import app.util.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadCatalogActivity extends BTBaseFragmentActivity<ContentLoader> implements DownloadCatalogView, View.OnClickListener, OnItemClickListener {

	/**
	 * Course whose catalog is listed; read from the COURSE_ID extra in initView and used for every
	 * database query and for the hand-off to SelectCatalogActivity.
	 */
	private String courseId;
	/**
	 * Created and registered in initView and released in onDestroy; startDownQueue uses it to
	 * build and start the service intent, so it must not be null by then.
	 */
	public DownQueueReceiver mDownQueueReceiver;
	/**
	 * Stays true unless loadCatalogs meets an episode flagged isDownloading; while it is true the
	 * start/pause-all button is hidden.
	 */
	public boolean isAllDownload = true;
	/**
	 * Gate for autoDownload: it is cleared when an episode starts, so no second episode starts. It
	 * is set again when an episode finishes, when the downloading row is deleted, or when the user
	 * resumes all.
	 */
	public boolean isCanGoOnDowning = true;
	/**
	 * True means paused; doRefreshDownStatus then stops the queue after the file that just
	 * finished instead of going on.
	 */
	public boolean isStopAll = true;
	/**
	 * Set by the full-screen events; while it is true the back key does not close this screen.
	 */
	public boolean isFullScreen;
	/**
	 * Adapter position of the row being downloaded. autoDownload and onItemClick set it, the row
	 * at this position is refreshed, and startDownQueue sends it to the service.
	 */
	public int curPosition = 0;
	/**
	 * Number of files in the current queue and the denominator of the progress in
	 * doRefreshDownStatus; it is 0 when a playlist gave nothing to fetch.
	 */
	public int allCount = 0;

	@BindView(R.id.bottomLinearLayout) public LinearLayout bottomLinearLayout;
	@BindView(R.id.magicProgressBar) public MagicProgressBar magicProgressBar;
	@BindView(R.id.canUseTextView) public TextView canUseTextView;
	@BindView(R.id.bottom_down_all_btn) public TextView downAllBtn;

	/**
	 * Used share of storage, capped at 1 by getSpaceRatio and drawn by the progress bar.
	 */
	private float progressRatio = 0.0F;
	private String remainingSpace = "0";

	private CatalogAdapter adapter;

	/**
	 * Only episode rows (cellType 0) get a delete button; section rows get an empty menu and so
	 * cannot be swiped open.
	 */
	private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
		@Override
		public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
			int width = getResources().getDimensionPixelSize(R.dimen.swipe_menu_item_width);
			CatalogItem catalogItem = (CatalogItem) dataList.get(position);
			if (catalogItem.getCellType() == 0) {
				SwipeMenuItem deleteItem = new SwipeMenuItem(DownloadCatalogActivity.this);
				deleteItem.setBackground(R.drawable.selector_red);
				deleteItem.setText("删除");
				deleteItem.setTextColor(Color.WHITE);
				deleteItem.setWidth(width);
				deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
				rightMenu.addMenuItem(deleteItem);
			}
		}
	};

	/**
	 * Only the right-side menu, which holds the delete button, is handled. The row is removed
	 * before the neighbour checks below, so position then points at the row that followed it.
	 */
	private OnItemMenuClickListener swipeMenuItemClickListener = new OnItemMenuClickListener() {
		@Override
		public void onItemClick(SwipeMenuBridge menuBridge, int position) {
			menuBridge.closeMenu();
			int direction = menuBridge.getDirection();
			if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
				AuditRecord auditRecord = (AuditRecord) dataList.get(position);
				if (auditRecord instanceof CatalogItem) {
					CatalogItem catalogItem = (CatalogItem) auditRecord;
					// The row, its stored record and its local playlist file are removed
					// together. The row downloading now has its queue stopped first, and the next
					// one starts below.
					dataList.remove(position);
					// Must be worked out before stopDownQueue runs, because stopDownQueue clears
					// saveCatalogModel.
					boolean wasDownloading = RootApplication.getRootInstance().saveCatalogModel != null
							&& RootApplication.getRootInstance().saveCatalogModel.getCatalogId().equals(catalogItem.getCatalogId());
					if (wasDownloading) {
						stopDownQueue();
					}
					DbManager.getInstance().clearByType(new CatalogItem(), catalogItem.getCatalogId());
					String playlistPath = UrlUtils.buildLocalM3u8Path(catalogItem, true);
					FileUtils.deleteRecursively(playlistPath);
					if (CollectionUtils.isNotEmpty(dataList)) {
						// Example: with rows [section, episode] and the episode at 1 deleted, the
						// list becomes [section]. prePostion is 0, the section is cellType 1 and
						// position 1 is past the end, so the section goes as well. The list is
						// then empty, so the course's cache folder and record are removed and the
						// screen closes.
						int prePostion = (position - 1) < 0 ? 0 : (position - 1);
						CatalogItem itemPre = (CatalogItem) dataList.get(prePostion);
						// A cellType 1 row left with no episode under it is removed too, and any
						// running queue is torn down.
						if (itemPre.getCellType() == 1 && (position >= dataList.size()
								|| ((CatalogItem) dataList.get(position)).getCellType() == 1)) {
							dataList.remove(prePostion);
							DbManager.getInstance().clearByType(new CatalogItem(), itemPre.getCatalogId());
							deleteForStopDw();
							if (CollectionUtils.isEmpty(dataList)) {
								String courseCacheDir = FileUtils.getOrCreateCacheDir(RootApplication.getRootInstance(), catalogItem.getCourseId()).getPath();
								FileUtils.deleteRecursively(courseCacheDir);
								DbManager.getInstance().clearByType(new Course(), catalogItem.getCourseId());
								finish();
								overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
								// 通知刷新课程列表
								postEventBus(new MessageEvent("DOWNLOAD_COURSE_REFRESH"));
							}
						}
					}
					// The deleted row held the autoDownload gate, so it is reopened here. The
					// deleted row is already gone from the list and cannot be picked again.
					if (wasDownloading) {
						isCanGoOnDowning = true;
						autoDownload();
					}
					adapter.notifyDataSetChanged();
				}
			}
		}
	};

	/**
	 * Builds the flat list as each section followed by its episodes; a section with no matching
	 * episodes is left out. Example: section A with two episodes and section B with none give [A,
	 * a1, a2]. A non-empty list starts downloading in the running state; an empty one shows the
	 * reload view.
	 */
	private void loadCatalogs() {
		List<CatalogItem> parents = (List<CatalogItem>) DbManager.getInstance().queryCatalogs(new CatalogItem(), courseId, null, null);
		if (CollectionUtils.isNotEmpty(parents)) {
			for (int k = 0; k < parents.size(); k++) {
				CatalogItem parent = parents.get(k);
				List<CatalogItem> children = (List<CatalogItem>) DbManager.getInstance().queryCatalogs(new CatalogItem(), courseId, parent.catalogId, "YES");
				if (CollectionUtils.isNotEmpty(children)) {
					List<CatalogItem> subList = new ArrayList<CatalogItem>();
					for (int i = 0; i < children.size(); i++) {
						CatalogItem catalogItem = children.get(i);
						if (catalogItem.isDownloading) {
							isAllDownload = false;
						}
						subList.add(catalogItem);
					}
					dataList.add(parent);
					dataList.addAll(subList);
				}
			}
			if (CollectionUtils.isNotEmpty(dataList)) {
				adapter.notifyDataSetChanged();
				if (isAllDownload) {
					downAllBtn.setVisibility(View.GONE);
				}
				// Loading always leaves the screen running, with the button labelled for pausing
				// all, and starts the first pending episode.
				isStopAll = false;
				downAllBtn.setText("全部暂停");
				autoDownload();
			} else {
				showReLoadingView();
			}
		} else {
			showReLoadingView();
		}
	}


	/**
	 * Used for the REFRESH_DOWNLOAD_CATALOG event; clearing first keeps loadCatalogs from
	 * appending the rows a second time.
	 */
	public void doReGetDatas() {
		if (CollectionUtils.isNotEmpty(dataList)) {
			dataList.clear();
		}
		loadCatalogs();
	}

	/**
	 * Starts at most one episode per call: the first episode row not yet downloaded. Example:
	 * [section, e1 downloaded, e2, e3] picks e2 at position 2. Does nothing while the gate is
	 * closed or when every episode is downloaded.
	 */
	public void autoDownload() {
		if (isCanGoOnDowning) {
			int size = dataList.size();
			for (int k = 0; k < size; k++) {
				CatalogItem itemAuto = (CatalogItem) dataList.get(k);
				if (!itemAuto.isDownloaded && itemAuto.getCellType() == 0) {
					if (isCanGoOnDowning) {
						isCanGoOnDowning = false;
					}
					curPosition = k;
					downloadM3u8Files(itemAuto, true);
					break;
				}
			}
		}
	}

	/**
	 * Acts only when a serial queue exists and its getWorkingTaskId() is positive. It then drops the shared list,
	 * the queue and the current item.
	 */
	public void deleteForStopDw() {
		if (RootApplication.getRootInstance().getSerialQueue() != null
				&& RootApplication.getRootInstance().getSerialQueue().getWorkingTaskId() > 0) {
			if (CollectionUtils.isNotEmpty(RootApplication.getRootInstance().getDownList())) {
				RootApplication.getRootInstance().getDownList().clear();
			}
			if (RootApplication.getRootInstance().getSerialQueue() != null) {
				RootApplication.getRootInstance().getSerialQueue().shutdown();
				RootApplication.getRootInstance().setSerialQueue(null);
			}
			RootApplication.getRootInstance().saveCatalogModel = null;
		}
	}

	/**
	 * Creates and registers the receiver only when none exists, so repeated calls keep the same
	 * one.
	 */
	public void createQueueReceiver() {
		if (mDownQueueReceiver == null) {
			mDownQueueReceiver = new DownQueueReceiver(this);
			mDownQueueReceiver.register();
		}
	}

	/**
	 * Stops the download service and unregisters the receiver, then nulls the field so that
	 * createQueueReceiver would make a new one.
	 */
	public void deleteQueueReceiver() {
		if (mDownQueueReceiver != null) {
			mDownQueueReceiver.stopService();
			mDownQueueReceiver.unregister();
			mDownQueueReceiver = null;
		}
	}

	@Override
	public boolean enableSlideClose() {
		return false;
	}

	@Override
	protected ContentLoader createPresenter() {
		return new ContentLoader(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_download_catalog;
	}

	@Override
	public void initData() {
		// The bar shows the used share of storage and the label shows the free space in gigabytes,
		// both from PhoneValidator.
		progressRatio = getSpaceRatio();
		remainingSpace = PhoneValidator.getFreeSpaceGb();
		if (magicProgressBar != null) {
			magicProgressBar.setSmoothPercent(progressRatio, 0L);
		}
		if (canUseTextView != null) {
			canUseTextView.setText("剩余" + remainingSpace + "G");
		}
	}

	@Override
	public void initView() {
		// Pairs with unregisterEventBus in onDestroy. The receiver is created at the end of this
		// method because startDownQueue needs it once a download starts.
		registerEventBus(this);
		navBackTextView.setText("影视详情");
		navCenterTextView.setText(getIntent().getStringExtra("NAV_CENTER_TITLE"));
		courseId = getIntent().getStringExtra("COURSE_ID");
		adapter = new CatalogAdapter(this, dataList);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setSwipeMenuCreator(swipeMenuCreator);
		recyclerView.setOnItemMenuClickListener(swipeMenuItemClickListener);
		recyclerView.setOnItemClickListener(this);
		recyclerView.setAdapter(adapter);
		createQueueReceiver();

	}

	@Override
	public void loadData() {
		loadCatalogs();
	}


	@Override
	@OnClick
	public void onClick(View v) {
		int id = v.getId();
		// Every close path uses the same pop-back animation pair.
		if (id == R.id.nav_back_view) {
			finish();
			overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
		} else if (id == R.id.bottom_question_btn) {
			isStopAll = true;
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("COURSE_ID", courseId);
			intent.putExtras(bundle);
			intent.setClass(this, SelectCatalogActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.modal_open_enter, R.anim.modal_open_exit);
		} else if (id == R.id.bottom_down_all_btn) {
			// Start/pause-all toggle: pausing closes the gate and stops the queue at once;
			// resuming reopens the gate and starts the first pending episode.
			isStopAll = !isStopAll;
			if (isStopAll) {
				isCanGoOnDowning = false;
				stopDownQueue();
				downAllBtn.setText("全部开始");
			} else {
				isCanGoOnDowning = true;
				downAllBtn.setText("全部暂停");
				autoDownload();
			}
		}
	}

	/**
	 * Starts, resumes or pauses one episode; isAuto is true when autoDownload calls and false for
	 * a tap on the row.
	 */
	public void downloadM3u8Files(CatalogItem catalogItem, boolean isAuto) {
		// An automatic start while the shared queue is already working only marks the row as
		// downloading and leaves that queue running.
		if (isAuto && RootApplication.getRootInstance().getSerialQueue() != null
				&& RootApplication.getRootInstance().getSerialQueue().getWorkingTaskId() > 0) {
			isStopAll = false;
			catalogItem.isDownloading = true;
			adapter.notifyItemChanged(curPosition);
			return;
		}
		// Switching to another episode clears the old one's flag and stops its queue first;
		// stopDownQueue also drops saveCatalogModel.
		if (RootApplication.getRootInstance().saveCatalogModel != null
				&& !RootApplication.getRootInstance().saveCatalogModel.getCatalogId().equals(catalogItem.getCatalogId())) {
			RootApplication.getRootInstance().saveCatalogModel.isDownloading = false;

			stopDownQueue();
		}
		// Tapping the episode that is downloading pauses it; the index saved earlier lets a later
		// start resume.
		if (catalogItem.isDownloading && !isAuto) {
			catalogItem.isDownloading = false;
			stopDownQueue();
			adapter.notifyItemChanged(curPosition);
			return;
		}
		RootApplication.getRootInstance().saveCatalogModel = catalogItem;
		isStopAll = false;
		catalogItem.isDownloading = true;
		// Three cases follow. If the index playlist (false) and the second playlist (true) are
		// both on disk and the saved index is above 0, the file queue resumes from the saved
		// playlist. If only the index playlist exists, the second playlist is fetched again. If
		// neither exists, M3u8DownloadListener first fetches the index playlist.
		String indexPlaylistPath = UrlUtils.buildLocalM3u8Path(catalogItem, false);
		if (FileUtils.isFile(indexPlaylistPath)) {
			String finalPlaylistPath = UrlUtils.buildLocalM3u8Path(catalogItem, true);
			if (FileUtils.isFile(finalPlaylistPath) && catalogItem.getDownloadIndex() > 0) {
				M3u8Playlist playlist;
				try {
					playlist = HlsManager.getInstance().parseIndexPlaylist(indexPlaylistPath);
					if (playlist != null) {
						List<M3u8Segment> segments = playlist.getSegments();
						if (CollectionUtils.isNotEmpty(segments)) {
							M3u8Segment firstSegment = segments.get(0);
							adapter.notifyItemChanged(curPosition);
							downloadTsFiles(catalogItem, finalPlaylistPath, firstSegment.getBaseUrl());
						}
					}
				} catch (IOException e) {
				}
			} else {
				M3u8Playlist playlist;
				try {
					playlist = HlsManager.getInstance().parseIndexPlaylist(indexPlaylistPath);
					if (playlist != null) {
						List<M3u8Segment> segments = playlist.getSegments();
						if (CollectionUtils.isNotEmpty(segments)) {
							M3u8Segment firstSegment = segments.get(0);
							// The second playlist's URL joins the episode's m3u8 URL with the
							// first entry of the index playlist; that entry's base URL later
							// resolves the relative file paths.
							String url = UrlUtils.buildHostUrl(catalogItem.getM3u8Url(), firstSegment.getUri());
							HlsManager.getInstance().download(url, UrlUtils.buildM3u8FileName(catalogItem, true),
									FileUtils.getOrCreateCacheDir(this, catalogItem.getCourseId()), 1, new DownloadCallback() {
										@Override
										public void onDownloadFinished(int taskId, String result, String error) {
											super.onDownloadFinished(taskId, result, error);
											if (StringUtils.isEmptyOrNull(error)) {
												downloadTsFiles(catalogItem, result, firstSegment.getBaseUrl());
											}
										}
									});
						}
					}
				} catch (IOException e) {
				}
			}
		} else {
			adapter.notifyItemChanged(curPosition);
			String url = UrlUtils.nullIfEmpty(catalogItem.getM3u8Url());
			HlsManager.getInstance().download(url, UrlUtils.buildM3u8FileName(catalogItem, false),
					FileUtils.getOrCreateCacheDir(this, catalogItem.getCourseId()), 1, new M3u8DownloadListener(this, catalogItem));
		}
	}

	/**
	 * Queues key files first and then segments, so a file's place in this list is the taskId that
	 * doRefreshDownStatus later receives. Only relative paths are queued: absolute http(s) ones
	 * are skipped, as is any path with a ".." part.
	 */
	public void downloadTsFiles(CatalogItem catalogItem, String m3u8Path, String m3u8Url) {
		try {
			M3u8Playlist keyPlaylist = HlsManager.getInstance().parseKeyPlaylist(m3u8Path);
			if (keyPlaylist == null) {
				return;
			}
			ArrayList<DownloadItem> downloadItems = new ArrayList<>();
			List<String> keyPaths = keyPlaylist.getKeyUrls();
			if (CollectionUtils.isNotEmpty(keyPaths)) {
				for (int index = 0; index < keyPaths.size(); index++) {
					DownloadItem downItem = new DownloadItem();
					String keyUrl = keyPaths.get(index);
					// Example: "seg/001.ts" splits into ["seg", "001.ts"]; the name is "001.ts",
					// and getOrCreateNestedDir gets the course id and both parts to make the save
					// folder.
					if (!keyUrl.startsWith("https") && !keyUrl.startsWith("http")) {
						String[] split =keyUrl.split("/");
						if (containsParentRef(split)) {
							continue;
						}
						String name = split[split.length - 1];
						downItem.setName(name);
						downItem.setSavePath(FileUtils.getOrCreateNestedDir(RootApplication.getRootInstance(), catalogItem.getCourseId(), split).getPath());
						downItem.setUrl(UrlUtils.resolveUrl(keyUrl, m3u8Url, catalogItem.getM3u8Url()));
						downloadItems.add(downItem);
					}
				}
			}
			List<M3u8Segment> segments = keyPlaylist.getSegments();
			if (CollectionUtils.isNotEmpty(segments)) {
				for (int index = 0; index < segments.size(); index++) {
					DownloadItem downItem = new DownloadItem();
					M3u8Segment segment = segments.get(index);
					String segmentUrl = segment.getUri();
					if (!segmentUrl.startsWith("https") && !segmentUrl.startsWith("http")) {
						String[] split = segment.getUri().split("/");
						if (containsParentRef(split)) {
							continue;
						}
						String name = split[split.length - 1];
						downItem.setName(name);
						downItem.setSavePath(FileUtils.getOrCreateNestedDir(RootApplication.getRootInstance(), catalogItem.getCourseId(), split).getPath());
						downItem.setUrl(UrlUtils.resolveUrl(segment.getUri(), m3u8Url, catalogItem.getM3u8Url()));
						downloadItems.add(downItem);
					}
				}
			}
			if (CollectionUtils.isNotEmpty(downloadItems)) {
				allCount = downloadItems.size();
				// A saved index above 0 is passed as the starting step for a resumed episode;
				// otherwise the queue starts at 0.
				startDownQueue(catalogItem.getDownloadIndex() > 0 ? catalogItem.getDownloadIndex() : 0, downloadItems);
			} else {
				// With nothing to fetch, allCount 0 and -1 report the item as fully done, giving
				// 100% progress.
				allCount = 0;
				doRefreshDownStatus(-1);
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Delivered on the main thread, so the handlers can change views and the list directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBTNoticeEvent(MessageEvent event) {
		String action = event.getValue();
		if (action.equals("QUIT_FULL_SCREEN")) {
			quitFullScreen();
		} else if (action.equals("GOIN_FULL_SCREEN")) {
			gotoFullScreen();
		} else if (action.equals("REFRESH_DOWNLOAD_CATALOG")) {
			doReGetDatas();
		}
	}

	/**
	 * Restores window fitting and the white status bar with dark icons when playback leaves full
	 * screen.
	 */
	public void quitFullScreen() {
		isFullScreen = false;
		com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarColor(R.color.white);
		immersionBar.statusBarDarkFont(true, 0.2f);
		immersionBar.init();
	}

	/**
	 * Drops window fitting and resets the bar settings for full-screen playback.
	 */
	public void gotoFullScreen() {
		isFullScreen = true;
		com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
		immersionBar.fitsSystemWindows(false);
		immersionBar.reset();
		immersionBar.init();
	}

	/**
	 * Downloaded rows open the local file in the player. Other episode rows go to
	 * downloadM3u8Files as a tap, which starts or pauses them. Section rows only move curPosition.
	 */
	@Override
	public void onItemClick(View itemView, int position) {
		AuditRecord auditRecord = (AuditRecord) dataList.get(position);
		curPosition = position;
		if (auditRecord instanceof CatalogItem) {
			CatalogItem catalogItem = (CatalogItem) auditRecord;
			if (catalogItem.isDownloaded) {
				String playPath = UrlUtils.buildLocalVideoUrl(catalogItem);
				RootApplication.getRootInstance().setLocalPlayerCourseId(catalogItem.getCourseId());
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("NAV_BACK_TITLE", catalogItem.getName());
				bundle.putString("VIDEO_PLAYER_URL", playPath);
				intent.putExtras(bundle);
				intent.setClass(this, PlayerVideosActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_enter, R.anim.push_exit);
			} else if (catalogItem.getCellType() == 0) {
				downloadM3u8Files(catalogItem, false);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen only when not in full screen. Back, menu and home all return
		// false without reaching super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isFullScreen) {
				this.finish();
				overridePendingTransition(R.anim.pop_back_enter, R.anim.pop_back_exit);
			}
			return false;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// When Jzvd.backPress() is true the press is consumed and the screen stays open.
		if (Jzvd.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterEventBus(this);
		// Releasing the receiver here also stops the download service.
		deleteQueueReceiver();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releases any Jzvd player when the screen leaves the foreground.
		Jzvd.releaseAllVideos();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Only result code 4, with a current episode set, updates progress; other codes are ignored.
	 */
	public void downComplete(int taskId, int resultCode) {
		if (resultCode == 4) {
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				doRefreshDownStatus(taskId);
			}
		}
	}

	public void downSingleComplete(String url, String localPath, int downId) {

	}

	/**
	 * taskId is the zero-based index of the finished file. Progress is (taskId + 1) / allCount *
	 * 100 as a float, then truncated. For example, taskId 4 with allCount 20 gives 25. The index
	 * is saved only when above 0, matching the resume check in downloadM3u8Files.
	 */
	public void doRefreshDownStatus(int taskId) {
		int downloadNums = taskId + 1;
		if (downloadNums > 0) {
			float progress = downloadNums;
			progress = progress / allCount * 100;
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				RootApplication.getRootInstance().saveCatalogModel.setDownloadProgress((int)progress);
			}
		} else {
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				RootApplication.getRootInstance().saveCatalogModel.setDownloadProgress(100);
			}
		}
		// A finished index above 0 is saved as the resume point. An index of 0 or -1 saves 0,
		// which downloadM3u8Files treats as nothing to resume.
		if (taskId > 0) {
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				RootApplication.getRootInstance().saveCatalogModel.setDownloadIndex(taskId);
			}
		} else {
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				RootApplication.getRootInstance().saveCatalogModel.setDownloadIndex(0);
			}
		}
		// Last file, for example taskId 19 with allCount 20. The episode is saved as downloaded
		// before stopDownQueue runs, because stopDownQueue clears saveCatalogModel. Then the index
		// playlist is deleted, the gate is reopened and the next episode starts.
		if (allCount - 1 == taskId) {
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				RootApplication.getRootInstance().saveCatalogModel.setDownloading(false);
			}
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				RootApplication.getRootInstance().saveCatalogModel.setDownloaded(true);
			}
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				RootApplication.getRootInstance().saveCatalogModel.setDownloadIndex(0);
			}
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				DbManager.getInstance().updateCatalog(RootApplication.getRootInstance().saveCatalogModel, null);
			}
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				String indexPlaylistPath = UrlUtils.buildLocalM3u8Path(RootApplication.getRootInstance().saveCatalogModel, false);
				if (StringUtils.isNotEmptyOrNull(indexPlaylistPath)) {
					FileUtils.deleteRecursively(indexPlaylistPath);
				}
			}
			stopDownQueue();
			isCanGoOnDowning = true;
			adapter.notifyItemChanged(curPosition);
			autoDownload();
		} else {
			// While all is paused, the queue stops after this file. Either way the progress and
			// index are stored, so a later start can resume.
			if (isStopAll) {
				if (RootApplication.getRootInstance().saveCatalogModel != null) {
					RootApplication.getRootInstance().saveCatalogModel.setDownloading(false);
				}
				isCanGoOnDowning = false;
				stopDownQueue();
			}
			if (RootApplication.getRootInstance().saveCatalogModel != null) {
				DbManager.getInstance().updateCatalog(RootApplication.getRootInstance().saveCatalogModel, null);
			}
			adapter.notifyItemChanged(curPosition);
		}
	}

	/**
	 * Clears any previous list and shuts down any previous queue, installs the new list, and
	 * writes the starting step, status and row position into the receiver's service intent before
	 * starting the service.
	 */
	public void startDownQueue(int step, ArrayList<DownloadItem> downloadItems) {
		if (CollectionUtils.isNotEmpty(RootApplication.getRootInstance().getDownList())) {
			RootApplication.getRootInstance().getDownList().clear();
		}
		if (RootApplication.getRootInstance().getSerialQueue() != null) {
			RootApplication.getRootInstance().getSerialQueue().shutdown();
			RootApplication.getRootInstance().setSerialQueue(null);
		}
		RootApplication.getRootInstance().setDownList(downloadItems);
		Intent queueIntent = mDownQueueReceiver.getServiceIntent(this);
		queueIntent.putExtra("com.lj250.down.step", step);
		queueIntent.putExtra("com.lj250.down.staus", 0);
		queueIntent.putExtra("com.catalog.post", curPosition);
		mDownQueueReceiver.startService();
	}

	/**
	 * Leaves isCanGoOnDowning alone; each caller sets it as needed.
	 */
	public void stopDownQueue() {
		if (CollectionUtils.isNotEmpty(RootApplication.getRootInstance().getDownList())) {
			RootApplication.getRootInstance().getDownList().clear();
		}
		if (RootApplication.getRootInstance().getSerialQueue() != null) {
			RootApplication.getRootInstance().getSerialQueue().shutdown();
			RootApplication.getRootInstance().setSerialQueue(null);
		}
		RootApplication.getRootInstance().saveCatalogModel = null;
	}

	private float getSpaceRatio(){
		// Caps the ratio at 1 so the bar never goes past full.
		return Math.min(1.0F, PhoneValidator.getStorageRatio());
	}

	/**
	 * Matches ".." only as a whole part, so "a..b" does not count.
	 */
	private static boolean containsParentRef(String[] parts) {
		for (String part : parts) {
			if ("..".equals(part)) {
				return true;
			}
		}
		return false;
	}



}
