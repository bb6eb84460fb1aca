/*
 * Feeds a fixed list of failures through the shared exception processor into a presenter whose
 * flash-bar callback only records each message. It then checks the messages in order: field errors
 * and server messages from HTTP bodies, the status codes without a body message, and the two
 * network exceptions. A second test stops the stub server behind AppRule and submits a real login,
 * so the unreachable server must reach the screen as the offline message.
 */
package com.symebex.app.shared.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.network.exception.ExceptionPresenter;
import com.symebex.app.shared.network.exception.ExceptionProcessor;
import com.symebex.app.ui.account.login.LoginActivity;
import com.symebex.app.utils.StatusItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How the app maps a failed request to what the user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorMappingTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Builds the exception Retrofit raises for a non-2xx response, with the given status code and
     * a JSON body, so the processor parses it as it would a real failed call.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void eachErrorShowsItsMessage() {
        LoginActivity screen = AppRule.launch(LoginActivity.class, null);
        List<StatusItem> shown = new ArrayList<>();
        // Each processed error adds one item to shown, so an item's position matches its error's
        // index in errors.
        ExceptionPresenter presenter = new ExceptionPresenter(new RequestInfo()).setView(screen)
                .setShowMessageInFlashBar(shown::add);
        Throwable[] errors = {
                http(400, "{\"fields\":[{\"name\":\"email\",\"errors\":[\"Enter a valid email address.\"]}]}"),
                http(403, "{\"humanized_message\":\"Verify your phone first.\"}"),
                http(429, "{}"), http(500, "{}"), http(503, "{}"), http(404, "{}"),
                new SocketTimeoutException(), new UnknownHostException()};
        for (Throwable error : errors) {
            ExceptionProcessor.instance.process(error, presenter);
        }

        // Matches errors one to one; the 400 field message keeps a trailing newline, and 500 and
        // 404 share the unexpected-error text.
        String[] expected = {"Enter a valid email address.\n", "Verify your phone first.",
                screen.getString(R.string.too_many_requests), screen.getString(R.string.unexpected_error_occurred),
                screen.getString(R.string.server_under_maintenance), screen.getString(R.string.unexpected_error_occurred),
                screen.getString(R.string.socket_timeout_exception), screen.getString(R.string.offline_internet)};
        assertEquals(expected.length, shown.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], shown.get(i).getStatusMessage());
            // Every item carries status id 1, whatever the error.
            assertEquals(1, shown.get(i).getStatusId());
        }
    }

    @Test
    public void aServerThatCantBeReachedShowsTheOfflineMessage() {
        // With the server stopped, the login request fails at connection time instead of returning
        // an HTTP status.
        app.api.stop();
        LoginActivity login = AppRule.launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_email)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret123");
        login.onLoginClicked(null);
        // settle lets the failed request reach the screen before the check.
        AppRule.settle();

        assertTrue(AppRule.shows(login, login.getString(R.string.offline_internet)));
    }
}
