/*
 * Hands every setup hook to one BtGlideModule instance, excludes no modules, and supplies the
 * factory for request managers. The Context argument is unused, and the class is package-private,
 * so only code in Glide's package constructs it.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lj250.bt.glide.AppRequestManager;
import com.lj250.bt.glide.BtGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's module: Glide finds this class by name,
 * applies BtGlideModule and builds its request managers as AppRequestManager, so that
 * Glides.getRequestManager gets one.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final BtGlideModule appGlideModule = new BtGlideModule();

	GeneratedAppGlideModuleImpl(Context context) {
	}

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override
	public boolean isManifestParsingEnabled() {
		// BtGlideModule decides whether modules declared in the manifest are also scanned.
		return appGlideModule.isManifestParsingEnabled();
	}

	@Override
	Set<Class<?>> getExcludedModuleClasses() {
		return Collections.emptySet();
	}

	@Override
	RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
		// A constructor reference that matches the factory's build parameters, so every manager
		// Glide builds is an AppRequestManager.
		return AppRequestManager::new;
	}
}
