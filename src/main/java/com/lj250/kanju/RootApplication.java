/*
 * Serves as the process-wide application object. onCreate stores the instance for static access,
 * starts mobile ads and the app open ad manager, opens the main database session, and sets up
 * logging, the update checker and the first content sync. Shared objects such as the handler,
 * thread pools, download task map and database session are created on first request and then
 * returned unchanged. Download lists, the queue and the local playback values are plain fields set
 * from elsewhere.
 */
package com.lj250.kanju;

import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.DownloadTask;
import com.lj250.greendao.DaoSession;
import com.lj250.kanju.download.model.DownloadItem;
import com.lj250.kanju.model.CatalogItem;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import app.db.DaoManager;
import app.net.XUpdateHttpEngine;

import cn.ycbjie.ycthreadpoollib.PoolThread;
import cn.ycbjie.ycthreadpoollib.callback.LogCallback;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import com.lj250.kanju.data.ContentSyncer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RootApplication extends MultiDexApplication {

	private Context rootContext;
	private Handler rootHandler;
	private Thread rootThread;
	private long rootThreadId;

	private DownloadSerialQueue serialQueue;
	private HashMap<String, DownloadTask>downloadTaskHashMap;
	private ArrayList<DownloadItem> downList;
	private ExecutorService fixedThreadPool;
	private PoolThread executor;
	public CatalogItem saveCatalogModel;
	private String localVideoUrl;
	private String localPlayerCourseId;

	//db
	private DaoSession mainDaoSession;

	/**
	 * This is null until onCreate runs, so static callers made before then get null.
	 */
	private static RootApplication rootInstance;
	public static RootApplication getRootInstance(){
		return rootInstance;
	}

	private static AppOpenManager appOpenManager;

	public static AppOpenManager getAppOpenManager() {
		return appOpenManager;
	}

	private void initAds(){
		MobileAds.initialize(RootApplication.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// The manager is built right after ads start, without waiting for the initialization
		// listener, which does nothing.
		appOpenManager = new AppOpenManager(RootApplication.this);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex is installed here, before onCreate, so classes in secondary dex files can load
		// during startup.
		MultiDex.install(this);
	}

	public ArrayList<DownloadItem> getDownList() {
		return downList;
	}
	public HashMap<String, DownloadTask> getDownloadTaskHashMap() {
		if(null==this.downloadTaskHashMap){
			this.downloadTaskHashMap = new HashMap<>();
		}
		return downloadTaskHashMap;
	}
	public PoolThread getExecutor() {
		if(null==this.executor){
			// A fixed pool of five threads at maximum priority that logs through LogCallback. It
			// is separate from the five-thread ExecutorService below.
			PoolThread.ThreadBuilder builder= PoolThread.ThreadBuilder.createFixed(5);
			builder.setPriority(Thread.MAX_PRIORITY);
			builder.setCallback(new LogCallback());
			executor=builder.build();
		}
		return executor;
	}
	public ExecutorService getFixedThreadPool() {
		if(null==this.fixedThreadPool){
			this.fixedThreadPool = Executors.newFixedThreadPool(5);
		}
		return fixedThreadPool;
	}

	public String getLocalPlayerCourseId() {
		return localPlayerCourseId;
	}
	public String getLocalVideoUrl() {
		return localVideoUrl;
	}

	public DaoSession getMainDaoSession() {
		if(null==this.mainDaoSession){
			// onCreate calls this eagerly, so later callers get the session that is already open.
			this.mainDaoSession = DaoManager.openDefaultDaoSession(this,false);
		}
		return mainDaoSession;
	}

	public Context getRootContext() {
		if(null==this.rootContext){
			this.rootContext= this.getApplicationContext();
		}
		return rootContext;
	}
	public Handler getRootHandler() {
		if(null==this.rootHandler){
			// The no-argument Handler binds to the Looper of the thread that makes the first call,
			// so that call should come from the main thread.
			this.rootHandler= new Handler();
		}
		return rootHandler;
	}
	public Thread getRootThread() {
		if(null==this.rootThread){
			// This records whichever thread calls first, which is not necessarily the main thread.
			this.rootThread=Thread.currentThread();
		}
		return rootThread;
	}
	public long getRootThreadId() {
		// 0 marks the id as not yet read, and myTid returns the calling thread's id, so the first
		// caller's thread id is cached.
		if(0==this.rootThreadId){
			this.rootThreadId=android.os.Process.myTid();
		}
		return rootThreadId;
	}

	public DownloadSerialQueue getSerialQueue() {
		return serialQueue;
	}
	public void initOtherLibs(){
		initLogger();
		initUpdateKit();

		ContentSyncer.getInstance().syncChannels();
		ContentSyncer.getInstance().syncSearchTerms();
	}
	private void initLogger(){
		PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
		builder.showThreadInfo(false);
		// methodCount 0 prints no method stack lines, so logs carry only the kanju tag and the
		// message.
		builder.methodCount(0);
		builder.methodOffset(7);
		builder.tag("kanju");
		PrettyFormatStrategy formatStrategy = builder.build();
		Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
		// This second adapter rejects every level, so only the pretty adapter above prints.
		Logger.addLogAdapter(new AndroidLogAdapter() {
			@Override
			public boolean isLoggable(int logLevel, String tag) {
				return false;
			}
		});

	}
	public void initUpdateKit(){
		XUpdate builder=XUpdate.get();
		builder.debug(false);
		builder.isWifiOnly(false);
		builder.isGet(true);
		builder.isAutoMode(false);
		// Each update check sends the installed versionCode and the package name as appKey, by GET
		// since isGet is true.
		builder.param("versionCode", UpdateUtils.getVersionCode(this));
		builder.param("appKey", this.getPackageName());
		builder.setOnUpdateFailureListener(new OnUpdateFailureListener() {
			@Override
			public void onFailure(UpdateError error) {
				Logger.e("initUpdateKit==>" + error.toString());
			}
		});//设置版本更新出错的监听
		builder.supportSilentInstall(true);
		builder.setIUpdateHttpService(new XUpdateHttpEngine());
		// init runs last so that the settings above, including the HTTP engine, are in place
		// first.
		builder.init(RootApplication.this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The instance is set before initAds because AppOpenManager reads it when its class loads.
		rootInstance = this;
	initAds();
		getMainDaoSession();
		initOtherLibs();
	}

	public void setDownList(ArrayList<DownloadItem> downList) {
		this.downList = downList;
	}
	public void setLocalPlayerCourseId(String localPlayerCourseId) {
		this.localPlayerCourseId = localPlayerCourseId;
	}
	public void setLocalVideoUrl(String localVideoUrl) {
		this.localVideoUrl = localVideoUrl;
	}
	public void setSerialQueue(DownloadSerialQueue serialQueue) {
		this.serialQueue = serialQueue;
	}
}
