/*
 * Calls static helpers directly, with no screens, login or backend, so no TestSupport setup or
 * teardown is needed.
 */
package com.lanvoro.crcc.renzheng;

import com.google.gson.JsonParseException;
import com.lanvoro.crcc.renzheng.activity.UpdatePwdActivity;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.exception.CustomException;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The rules the screens rest on: password format, double-click guard, error messages. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void passwordNeedsEightToTwentyCharactersOfThreeKinds() {
        // The good cases mark the edges: exactly 8 and 20 characters, and several mixes of three
        // of upper case, lower case, digits and symbols.
        for (String good : new String[]{"Hx@12345", "Abcdefg1", "a1@aaaaa", "A1@AAAAA", "Ab1@Ab1@Ab1@Ab1@Ab1@"}) {
            assertTrue(good, UpdatePwdActivity.rexCheckPassword(good));
        }
        // Each bad case breaks one rule: 7 or 21 characters, only two kinds of character, or
        // empty.
        for (String bad : new String[]{"Hx@1234", "Ab1@Ab1@Ab1@Ab1@Ab1@A", "Abcdefgh", "abcd1234", "ABCD1234",
                "abc@defg", "ABC@DEFG", "1234@#$%", ""}) {
            assertFalse(bad, UpdatePwdActivity.rexCheckPassword(bad));
        }
    }

    @Test
    public void aSecondClickWithinOneSecondIsRefused() throws InterruptedException {
        // There is no clickLater here, so the sleep outlasts any click an earlier test left in the
        // guard's static state; the first call then counts as fresh and returns false.
        Thread.sleep(1001);
        assertFalse(NoFastClickUtils.isFastClick());
        // An immediate second call falls within the second and is refused.
        assertTrue(NoFastClickUtils.isFastClick());
        Thread.sleep(1001);
        assertFalse(NoFastClickUtils.isFastClick());
    }

    @Test
    public void requestErrorsBecomeMessagesForTheUser() {
        ApiException api = new ApiException(400, "x");
        // An ApiException passes through as the same object, keeping its own code and message.
        assertSame(api, CustomException.handleException(api));
        assertEquals("数据解析错误", CustomException.handleException(new JsonParseException("x")).getDisplayMessage());
        assertEquals("网络连接超时，请稍后重试", CustomException.handleException(new SocketTimeoutException()).getDisplayMessage());
        assertEquals("网络连接失败，请检查网络", CustomException.handleException(new ConnectException()).getDisplayMessage());
        assertEquals("网络连接失败，请检查网络", CustomException.handleException(new UnknownHostException()).getDisplayMessage());
        // Response.error needs a body and an empty one is enough; the 404 status code must appear
        // in the resulting message.
        HttpException http = new HttpException(Response.error(404, ResponseBody.create(null, "")));
        assertEquals("网络错误(404)", CustomException.handleException(http).getDisplayMessage());
        // Any exception not matched above falls back to the generic message.
        assertEquals("未知错误", CustomException.handleException(new IllegalStateException()).getDisplayMessage());
    }
}
