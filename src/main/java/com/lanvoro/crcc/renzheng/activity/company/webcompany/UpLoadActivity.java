/*
 * Shows a web page in AgentWeb inside ll_parent, with the URL and title taken from intent extras,
 * and answers the page's file inputs with a chooser that offers camera apps and image pickers. The
 * chrome client stores the upload callback the WebView hands over and calls take().
 * onActivityResult then gives that callback the chosen or captured image and clears it. Lifecycle
 * events are forwarded to AgentWeb, and on resume the stored login time is compared with the
 * current time through TimeCompareUtils.
 */
package com.lanvoro.crcc.renzheng.activity.company.webcompany;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.webcenter.AndroidJs;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.TimeCompareUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.NestedScrollAgentWebView;
import com.just.agentweb.WebChromeClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpLoadActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private AgentWeb mAgentWeb;
    private NestedScrollAgentWebView webView;
    /**
     * Callback form used by the openFileChooser overloads; it takes a single Uri.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback form used by onShowFileChooser; it takes an array of Uri. Each is set to null once
     * it has been answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code shared by take and onActivityResult; results with any other code are not
     * delivered.
     */
    private static final int FILE_CAMERA_RESULT_CODE = 129;
    /**
     * Request code passed to the permission request in clickCamera.
     */
    private final int RESULT_CODE_STARTCAMERA = 101;
    /**
     * Path of the file the camera is told to write; onActivityResult falls back to it when the
     * result carries no data.
     */
    private String cameraFielPath;
    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();//恢复
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String current_time = dataFormat.format(new Date(System.currentTimeMillis()));
        String date = MySp.getString(this, "logindate1");
        // The comparison runs only when a login time has been stored.
        if(!date.equals("")&&!TextUtils.isEmpty(date)) {
            TimeCompareUtils.TimeCompare(date, current_time, this);
        }
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String site_url = getIntent().getStringExtra("url");
        String titleName = getIntent().getStringExtra("title");
        title.setText(titleName);
        // The permission request is made before the page loads.
        clickCamera();
        webView=new NestedScrollAgentWebView(this);
        mAgentWeb=AgentWeb.with(this)
                .setAgentWebParent(llParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebView(webView)
                .setWebChromeClient(webChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(site_url);

        // Exposes an AndroidJs object to page script under the name "AndroidJs"; the object is
        // given the AgentWeb instance and this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("AndroidJs", new AndroidJs(mAgentWeb, this));
    }
    /**
     * 拍照， 图库上传
     */
    private void take() {
        // Photos go to a MyApp folder under the public pictures directory, which is created on
        // first use.
        File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }

        // The name comes from the current milliseconds, so each call picks a new path and replaces
        // the one kept from the previous call.
        cameraFielPath = imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File file = new File(cameraFielPath);
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit intent is built for each activity that can take pictures. Each carries the
        // same output address and a write grant.
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;

            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);

            // The camera app gets a content address from this app's FileProvider, not the plain file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            cameraIntents.add(intent);
        }

        // 选择图片

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        // 整合
        Intent chooserIntent = Intent.createChooser(i, "选择模式");

        // The camera intents are added as initial entries, so the chooser lists them beside the
        // image pickers that answer ACTION_GET_CONTENT.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));

        startActivityForResult(chooserIntent, FILE_CAMERA_RESULT_CODE);
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        //-----上传图片----

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMessage) {
            UpLoadActivity.this.uploadMessage = uploadMessage;
            take();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            UpLoadActivity.this.uploadMessage = valueCallback;
            take();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            UpLoadActivity.this.uploadMessage = valueCallback;
            take();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = uploadMsg;
            take();
            // Returning true tells the WebView that uploadMsg will be called; onActivityResult
            // does that.
            return true;
        }


    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result with no pending upload callback is ignored.
        if (uploadMessage == null && uploadMessageAboveL == null) return;
        // On cancel or failure, each pending callback gets null, which ends the page's request.
        if (resultCode != RESULT_OK) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        }

        if (requestCode == FILE_CAMERA_RESULT_CODE) {
            Uri result = null;

            // An image picker returns its pick as data. A camera writing to EXTRA_OUTPUT usually
            // returns none, so the path saved in take is used, for example IMG_ plus the
            // millisecond time plus .jpg.
            if (intent != null && intent.getData() != null) {
                result = intent.getData();
            }

            if (result == null) {
                result = Uri.fromFile(new File(cameraFielPath));
            }

            // When both callbacks are set, only the array form gets the result; the other one
            // keeps its value.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void destoryData() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        // On destroy, the web view is shut down and AgentWeb's disk cache is cleared.
        AgentWebConfig.clearDiskCache(this);
    }
    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_load;
    }

    public void clickCamera() {
        Log.d("roamer", "clickCamera");
        // Only the camera permission is checked, but when it is missing the request also asks for
        // both external storage permissions.
        if (ContextCompat
                .checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA},
                            RESULT_CODE_STARTCAMERA);
        }
    }
}
