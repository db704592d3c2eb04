/*
 * A lazily created single instance that clears Glide's disk and memory caches for the application
 * context. clearCache runs the disk clear and then the memory clear. Exceptions raised on the
 * calling thread are printed and swallowed.
 */
package app.util;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.lj250.kanju.RootApplication;

public class ImageCacheManager {
    private static ImageCacheManager instance;

    public ImageCacheManager() {
        String cacheDir = RootApplication.getRootInstance().getRootContext().getExternalCacheDir() + "/image_cache";
    }

    public static ImageCacheManager getInstance() {
        if (instance == null) {
            instance = new ImageCacheManager();
        }
        return instance;
    }


    public void clearCache() {
        clearDiskCache();
        clearMemoryCache();
    }

    public void clearDiskCache() {
        try {
            // Glide's disk cache must not be cleared on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        Glide.get(RootApplication.getRootInstance().getRootContext()).clearDiskCache();
                    }

                }).start();
            } else {
                Glide.get(RootApplication.getRootInstance().getRootContext()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearMemoryCache() {
        try {
            // Memory is cleared only when this is called on the main thread; from any other thread
            // it does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(RootApplication.getRootInstance().getRootContext()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
