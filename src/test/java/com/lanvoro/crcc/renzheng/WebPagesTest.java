/*
 * Checks that the enterprise user's home opens each web page in WebActivity with the right title
 * and URL. It also checks that the AndroidJs object registered on the WebView can open screens,
 * close, go home and dial, and that UpLoadActivity's file chooser hands the page a gallery pick, a
 * camera photo or nothing. The static helpers chain together: home logs in and waits for data,
 * page checks the activity that the last tap started and calls clickLater for the caller's next
 * tap, and webView takes the WebView out of the layout. Expected URLs carry the token of the user
 * saved at login, so every test calls home first.
 */
package com.lanvoro.crcc.renzheng;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyDetailsActivity;
import com.lanvoro.crcc.renzheng.activity.center.webcenter.AndroidJs;
import com.lanvoro.crcc.renzheng.activity.company.webcompany.UpLoadActivity;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages of the enterprise home in WebActivity, the AndroidJs bridge, UpLoadActivity's file chooser. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** Logs huaxing in and waits until the home screen has its declarations. */
    static HomeActivity home() {
        // The login must lead to HomeActivity. The 200 ms idle runs main-looper tasks due in that
        // time before polling starts.
        final HomeActivity home = TestSupport.next(TestSupport.login("huaxing", "Hx@12345"), HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Waits for both the declarations and the manufacturers lists, because the first test taps
        // row 0 of each.
        TestSupport.waitFor(() -> ((RecyclerView) home.findViewById(R.id.rc_declare)).getAdapter().getItemCount() > 0
                && ((RecyclerView) home.findViewById(R.id.rc_firm)).getAdapter().getItemCount() > 0);
        return home;
    }

    static String token(Activity a) {
        // The token of the user saved at login; most page URLs end with it.
        return MySp.getUser(a).getToken();
    }

    static WebView webView(Activity a) {
        // Relies on the WebView being the first child of ll_parent's first child. A layout change
        // there breaks every test that calls this.
        return (WebView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.ll_parent)).getChildAt(0)).getChildAt(0);
    }

    /** Starts the WebActivity {@code from} asked for; checks its title and loaded URL, and that it has the bridge. */
    static WebActivity page(Activity from, String title, String url) {
        // The activity must be the one the previous tap or bridge call started from {@code from}.
        WebActivity web = TestSupport.next(from, WebActivity.class);
        assertEquals(title, ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The shadow records the last string passed to loadUrl, so the whole URL must match
        // exactly, parameter order included.
        assertEquals(url, shadowOf(webView(web)).getLastLoadedUrl());
        assertTrue(shadowOf(webView(web)).getJavascriptInterface("AndroidJs") instanceof AndroidJs);
        // Every caller taps again after this returns, so clickLater is called here instead of in
        // each test.
        TestSupport.clickLater();
        return web;
    }

    static void clickRow(RecyclerView list, int position) {
        // Creates and binds a new holder for the position instead of using an on-screen child, so
        // the row need not be laid out or visible. The click runs the listener that the adapter
        // set while binding.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void homeEntriesOpenTheirWebPagesWithToken() {
        HomeActivity home = home();
        String vue = NetWorkManager.HOST_VUE, t = token(home);
        assertNotNull(t);
        home.findViewById(R.id.ll_declare).performClick();
        page(home, "企业申报", vue + "/declareList?token=" + t);
        // Action methods are called directly with a null View, which works only while they ignore
        // their argument.
        home.introAction(null);
        page(home, "CRCC简介", vue + "/introduction");
        home.infoAction(null);
        WebActivity review = page(home, "审核评价", vue + "/reviewersEvaluationList?token=" + t);
        // The review page also gets a JavaScript call after loading; only the last evaluated
        // script is checked.
        assertEquals("getBgEvaluateList()", shadowOf(webView(review)).getLastEvaluatedJavascript());
        home.rulerAction(null);
        page(home, "规则目录", vue + "/productRules?token=" + t);
        clickRow((RecyclerView) home.findViewById(R.id.rc_declare), 0);
        // Row 0 of each list opens a detail page whose query names that row's id. For declarations
        // the id comes before the token; for the other two lists it comes after.
        page(home, "企业申报详情", vue + "/declareDetail?deatilId=D001&token=" + t);
        clickRow((RecyclerView) home.findViewById(R.id.rc_certificate), 0);
        // The title must match exactly, spaces included.
        page(home, "证   书", vue + "/xmCertInfoDetails?token=" + t + "&certId=1");
        clickRow((RecyclerView) home.findViewById(R.id.rc_firm), 0);
        page(home, "生产厂商", vue + "/incMfrsInfoDetails?token=" + t + "&mfrsId=M001");
    }

    @Test
    public void bridgeCallsOpenCloseAndDial() {
        HomeActivity home = home();
        String vue = NetWorkManager.HOST_VUE, t = token(home);
        home.rulerAction(null);
        WebActivity web = page(home, "规则目录", vue + "/productRules?token=" + t);
        // This is the same object registered under the name the page calls, so calls on it act as
        // the page's calls would.
        AndroidJs js = (AndroidJs) shadowOf(webView(web)).getJavascriptInterface("AndroidJs");
        ShadowActivity shadow = shadowOf(web);

        // The bridge methods are called directly on the main thread, not through JavaScript.
        js.opencompany("INC001");
        final CompanyDetailsActivity company = TestSupport.next(web, CompanyDetailsActivity.class);
        // The company id arrives as the "id" extra; the name appears only after the screen's own
        // load, so the next line polls for it.
        assertEquals("INC001", company.getIntent().getStringExtra("id"));
        TestSupport.waitFor(() -> "华兴轨道装备有限公司".equals(((TextView) company.findViewById(R.id.tx_company)).getText().toString()));

        // openView prefixes HOST_VUE and adds the token with & because this path already has a
        // query.
        js.openView("证书详情", "/certDetail?certId=C001");
        page(web, "证书详情", vue + "/certDetail?certId=C001&token=" + t);
        // homePage picks its target from the stored userType. The value saved at this login gives
        // HomeActivity, "1" gives HomeCenterActivity, and an empty value starts nothing.
        js.homePage();
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        MySp.putString(web, "userType", "1");
        js.homePage();
        assertEquals(HomeCenterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        MySp.putString(web, "userType", "");
        js.homePage();
        assertNull(shadow.getNextStartedActivity());

        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        js.openphone("55500001");
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:55500001"), dial.getData());
        // This title and path open UpLoadActivity instead of WebActivity. The path has no query,
        // so the token follows a ?.
        js.openView("上传缴费证明", "/payProof");
        UpLoadActivity upload = TestSupport.next(web, UpLoadActivity.class);
        assertEquals(vue + "/payProof?token=" + t, shadowOf(webView(upload)).getLastLoadedUrl());
        assertEquals("上传缴费证明", ((TextView) upload.findViewById(R.id.title)).getText().toString());
        // closeAct finishes the WebActivity the bridge belongs to, not the upload screen started
        // from it.
        js.closeAct();
        assertTrue(web.isFinishing());
    }

    @Test
    public void uploadChooserOffersCameraAndGalleryAndHandsBackTheFile() {
        // Points Robolectric's external storage at the public directory root, so the photo path
        // built by the app matches the one this test builds at the end.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath()); // as on a device
        HomeActivity home = home();
        // Registers one camera app for ACTION_IMAGE_CAPTURE; the test later reads element 0 of the
        // chooser's initial intents, which needs this entry.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Capture";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(camera, info);
        home.rulerAction(null);
        WebActivity web = page(home, "规则目录", NetWorkManager.HOST_VUE + "/productRules?token=" + token(home));
        ((AndroidJs) shadowOf(webView(web)).getJavascriptInterface("AndroidJs")).openView("上传缴费证明", "/payProof");
        UpLoadActivity upload = TestSupport.next(web, UpLoadActivity.class);
        // The upload screen asks for the camera permission as it starts.
        assertTrue(Arrays.asList(shadowOf(upload).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
        WebChromeClient chrome = shadowOf(webView(upload)).getWebChromeClient();
        // A one-element array lets the lambda store the value it is given; each chooser round
        // overwrites it.
        final Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> got[0] = value;

        // gallery: the picked file's address goes back to the page
        assertTrue(chrome.onShowFileChooser(webView(upload), callback, null));
        // The started intent is a chooser that wraps a GET_CONTENT request for images, with the
        // camera capture offered as an extra first choice.
        Intent chooser = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Intent offered = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, offered.getAction());
        assertEquals("com.example.camera", offered.getPackage());
        Uri picked = Uri.parse("content://media/external/images/1");
        // Result data that carries a URI marks a gallery pick; that URI goes back to the page as a
        // one-element array.
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, got[0][0]);

        // camera: it writes to a content address of the app's FileProvider; no data comes back, the photo's file goes back
        chrome.onShowFileChooser(webView(upload), callback, null);
        chooser = shadowOf(upload).getNextStartedActivityForResult().intent;
        offered = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // EXTRA_OUTPUT is where the camera must write. Its last path segment is the photo's file
        // name, reused below.
        Uri photo = offered.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.lanvoro.crcc.renzheng.fileprovider/photos/" + photo.getLastPathSegment(), photo.toString());
        // Without the write grant the camera app could not write through the content URI.
        assertTrue((offered.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // No result data marks the camera branch. The page then gets a file URI of the same name
        // under Pictures/MyApp, not the content URI that was given to the camera.
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, null);
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        assertEquals(Uri.fromFile(new File(pictures, photo.getLastPathSegment())), got[0][0]);

        // cancelled: the page is told there is no file
        chrome.onShowFileChooser(webView(upload), callback, null);
        // A cancel passes null to the callback, which closes the page's pending chooser with no
        // file.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(got[0]);
    }
}
