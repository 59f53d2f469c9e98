// Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib.v2): DownloadBuilder. executeMission shows
// the UIData in a dialog; its confirm button downloads the file at the download URL with OkHttp, on OkHttp's
// background thread, into context.getFilesDir() (named after the URL's last path segment).
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UIData uiData;
    private volatile Call call;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The file only lands in the app's files directory and nothing follows it,
                        // whereas the library shows download progress by default and then starts
                        // installing the downloaded APK.
                        download(context.getFilesDir());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Stops the download if one is running (AllenVersionChecker.cancelAllMission). */
    public void cancel() {
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private void download(File dir) {
        HttpUrl url = uiData.getDownloadUrl() == null ? null : HttpUrl.parse(uiData.getDownloadUrl());
        if (url == null) {
            return;
        }
        List<String> segments = url.pathSegments();
        String name = segments.get(segments.size() - 1);
        final File target = new File(dir, name.length() > 0 ? name : "update.apk");
        call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                target.delete();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response;
                     InputStream in = r.body().byteStream();
                     OutputStream out = new FileOutputStream(target)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    target.delete();
                }
            }
        });
    }
}
