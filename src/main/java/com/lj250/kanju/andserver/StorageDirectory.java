/*
 * Lazily builds one shared handle to a kanju_bt folder and creates the folder on first use. The
 * folder sits under external storage when StorageUtil reports it available, and under the app's
 * internal files directory otherwise.
 */
package com.lj250.kanju.andserver;

import android.os.Environment;

import com.lj250.kanju.RootApplication;

import shared.core.app.util.FileUtil;
import shared.core.app.util.StorageUtil;

import java.io.File;

public class StorageDirectory {


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile StorageDirectory instance;

    private File directory;

    private StorageDirectory(){
        if (StorageUtil.isExternalStorageAvailable()){
            this.directory = Environment.getExternalStorageDirectory();
        }else {
            this.directory = RootApplication.getRootInstance().getFilesDir();
        }
        // The storage choice is made once, so the path stays fixed for the life of the process
        // even if storage availability changes later.
        this.directory = new File(this.directory,"kanju_bt");
        FileUtil.createDirectory(this.directory);
    }


    public static StorageDirectory getInstance(){
        if (instance == null){
            synchronized (StorageDirectory.class){
                if (instance == null){
                    instance = new StorageDirectory();
                }
            }
        }
        return instance;
    }

    public File getDirectory() {
        return directory;
    }

    public String getDirectoryPath(){
        return directory.getAbsolutePath();
    }
}
