package com.lj250.kanju;

import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.liulishuo.okdownload.c_2;
import com.liulishuo.okdownload.d_2;
import com.lj250.greendao.DaoSession;
import com.lj250.kanju.download.model.DownloadItem;
import com.lj250.kanju.model.CatalogItem;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.utils.g_2;

import app.db.DaoManager;
import app.net.XUpdateHttpEngine;

import d.d.a.f_2;
import d.d.a.h_2;

import com.lj250.kanju.data.ContentSyncer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application singleton that holds the database session, the executors and the download state.
 * Most fields are created on the first call to their getter.
 */
public class RootApplication extends MultiDexApplication {

	private Context rootContext;
	private Handler rootHandler;
	private Thread rootThread;
	private long rootThreadId;

	private c_2 serialQueue;
	private HashMap<String, d_2>downloadTaskHashMap;
	private ArrayList<DownloadItem> downList;
	private ExecutorService fixedThreadPool;
	private cn.ycbjie.ycthreadpoollib.a executor;
	public CatalogItem saveCatalogModel;
	private String localVideoUrl;
	private String localPlayerCourseId;

	//db
	private DaoSession mainDaoSession;

	/**
	 * Assigned in onCreate, so any static read before that returns null.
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

		appOpenManager = new AppOpenManager(RootApplication.this);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex must be installed here, before any class from a secondary dex is touched.
		MultiDex.install(this);
	}

	public ArrayList<DownloadItem> getDownList() {
		return downList;
	}
	public HashMap<String, d_2> getDownloadTaskHashMap() {
		// Created lazily without locking, so the first call should come from a single thread.
		// Later calls return the same map.
		if(null==this.downloadTaskHashMap){
			this.downloadTaskHashMap = new HashMap<>();
		}
		return downloadTaskHashMap;
	}
	public cn.ycbjie.ycthreadpoollib.a getExecutor() {
		if(null==this.executor){
			cn.ycbjie.ycthreadpoollib.a.b builder= cn.ycbjie.ycthreadpoollib.a.b.ʼ(5);
			builder.ʾ(10);
			builder.ʽ(new cn.ycbjie.ycthreadpoollib.b.b());
			executor=builder.ʻ();
		}
		return executor;
	}
	public ExecutorService getFixedThreadPool() {
		if(null==this.fixedThreadPool){
			// Created on first use with five threads. Later calls return the same pool.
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
			// The Handler binds to the looper of whichever thread calls first. That thread needs a
			// Looper, normally the main thread.
			this.rootHandler= new Handler();
		}
		return rootHandler;
	}
	public Thread getRootThread() {
		if(null==this.rootThread){
			// Records whichever thread calls first, which is not necessarily the main thread.
			this.rootThread=Thread.currentThread();
		}
		return rootThread;
	}
	public long getRootThreadId() {
		// 0 means the thread id has not been read yet.
		if(0==this.rootThreadId){
			this.rootThreadId=android.os.Process.myTid();
		}
		return rootThreadId;
	}

	public c_2 getSerialQueue() {
		return serialQueue;
	}
	public void initOtherLibs(){
		initDownloadKit();
		initUpdateKit();

		ContentSyncer.getInstance().syncChannels();
		ContentSyncer.getInstance().syncSearchTerms();
	}
	private void initDownloadKit(){
		h_2.b builder = h_2.ˎ();
		builder.ʾ(false);
		builder.ʼ(0);
		builder.ʽ(7);
		builder.ʿ("kanju");
		h_2 okLogConfig = builder.ʻ();
		f_2.ʻ(new d.d.a.a(okLogConfig));
		f_2.ʻ(new d.d.a.a() {
			@Override
			public boolean ʼ(int logLevel, String tag) {
				return false;
			}
		});

	}
	public void initUpdateKit(){
		com.xuexiang.xupdate.b builder=com.xuexiang.xupdate.b.ʼ();
		builder.ʻ(false);
		builder.ˉ(false);
		builder.ˈ(true);
		builder.ˆ(false);
		builder.ˋ("versionCode", g_2.ᵎ(this));
		builder.ˋ("appKey", this.getPackageName());
		builder.ˏ(new com.xuexiang.xupdate.d.c_2() {
			@Override
			public void ʻ(UpdateError error) {
				f_2.ʽ("initUpdateKit==>" + error.toString());
			}
		});//设置版本更新出错的监听
		builder.ˑ(true);
		builder.ˎ(new XUpdateHttpEngine());
		builder.ʿ(RootApplication.this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before initAds, because AppOpenManager's static adUnitId calls
		// getRootInstance() when that class loads.
		rootInstance = this;
	initAds();
		// Opens the session so it already exists when initOtherLibs runs.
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
	public void setSerialQueue(c_2 serialQueue) {
		this.serialQueue = serialQueue;
	}
}
