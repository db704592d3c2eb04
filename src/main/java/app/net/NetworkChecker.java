/*
 * Reports whether the device has an active network; ApiClient asks it before and after each
 * request. The single instance is created on first use.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lj250.kanju.RootApplication;

public class NetworkChecker {
    private static NetworkChecker instance;

    private NetworkChecker(){}

    public static NetworkChecker getInstance(){
        if(instance==null){
            instance = new NetworkChecker();
        }
        return instance;
    }
    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) RootApplication.getRootInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null; a network that is still connecting already counts as
        // available.
        return info != null && info.isConnectedOrConnecting();
    }
}
