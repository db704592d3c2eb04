/*
 * Implements XUpdate's prompter: showPrompt builds a two-button dialog from the entity's version
 * name and notes, and only the positive button calls download. That method asks the proxy to fetch
 * the package and mirrors the proxy's callbacks in a progress dialog and toasts.
 */
package lib.common.core.update;

import android.app.Activity;
import android.app.ProgressDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import app.util.AppHelper;

import java.io.File;

/**
 * Offers the new version in the app's dialog; "立即更新" downloads it through the update proxy
 * with a progress dialog.
 */
public class AppUpdatePrompter implements IUpdatePrompter {
    /**
     * Every dialog is built on this activity, so it must still be alive when the prompt or the
     * download callbacks arrive.
     */
    private final Activity activity;

    public AppUpdatePrompter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showPrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("发现新版本 " + updateEntity.getVersionName());
        builder.content(updateEntity.getUpdateContent());
        builder.positiveText("立即更新");
        // The negative button has no callback, so choosing it starts nothing.
        builder.negativeText("以后再说");
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                download(updateEntity, updateProxy);
            }
        });
        builder.show();
    }

    private void download(UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        // Created before the download starts but only shown in onStart, and dismissed on both
        // success and error.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("正在下载新版本");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        updateProxy.startDownload(updateEntity, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onProgress(float progress, long total) {
                // The fraction is scaled to the bar's 0 to 100 range: 0.42 shows as 42.
                progressDialog.setProgress(Math.round(progress * 100));
            }

            @Override
            public void onSuccess(File file) {
                progressDialog.dismiss();
                // The file is only reported by its path; nothing here installs it.
                AppHelper.showToast("新版本已下载: " + file.getPath());
            }

            @Override
            public void onError(Throwable error) {
                progressDialog.dismiss();
                AppHelper.showToast("下载失败");
            }
        });
    }
}
