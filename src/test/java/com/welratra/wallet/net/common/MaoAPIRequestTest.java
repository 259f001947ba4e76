package com.welratra.wallet.net.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.o.android.nnet.ManagerEventHandler;
import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.o.android.nnet.ResponseCallback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.friend.AddFriendApi;
import com.welratra.wallet.net.friend.FriendApi;
import com.welratra.wallet.net.friend.SearchFriendApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * MaoAPI calls batched by MaoAPIRequest, POSTed to an API server on 127.0.0.1, and the reply
 * decoded back into each API: results, failures, and the error codes ErrorCodeHandler consumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaoAPIRequestTest {

    private HttpServer server;
    /** The JSON body the server got last. */
    private volatile JSONObject posted;
    /** What the server answers next. */
    private String reply;

    private MaoAPIResponse response;
    private Exception failure;

    @Before
    public void startServerAndManager() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/mao/v1/index", this::answer);
        server.start();
        MaoApiConstants.API_SERVER = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/mao/v1/index";

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        NetworkManager.instance = null;
        NetworkManager manager = NetworkManager.createInstance(app);
        // Started the way StartNetworkTask does it, then activated as the first reply does.
        manager.setState(ManagerState.STARTING);
        manager.eventHandler = new ManagerEventHandler(manager);
        new Thread(manager).start();
        long end = System.currentTimeMillis() + 10000;
        while (manager.state != ManagerState.STARTED && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.shadowMainLooper().idle();
        }
        manager.activate();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws java.io.IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        posted = JSON.parseObject(body.toString("UTF-8"));
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private final ResponseCallback<MaoAPIResponse> listener = new ResponseCallback<MaoAPIResponse>() {
        @Override
        public void onResponse(MaoAPIResponse r) {
            response = r;
        }

        @Override
        public void onException(Exception exception) {
            failure = exception;
        }

        @Override
        public void onCancelled() {
        }
    };

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** As FriendListController.addFriend: search by phone and add, in one request. */
    private MaoAPIRequest sendAddFriend(SearchFriendApi searchApi, AddFriendApi addApi) throws Exception {
        searchApi.setParameter(searchApi.generatePara("13800000000"));
        addApi.setParameter(addApi.generatePara("hi there", 42));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(listener);
        request.addAPI(searchApi);
        request.addAPI(addApi);
        request.send();
        waitFor(() -> response != null || failure != null);
        return request;
    }

    @Test
    public void batchedApisEachGetTheirOwnResult() throws Exception {
        reply = "{\"success\":true,"
                + "\"find_people\":{\"id\":42,\"nickname\":\"Ann\",\"phone\":\"13800000000\",\"relationship\":2},"
                + "\"add_friend\":7}";
        SearchFriendApi searchApi = new SearchFriendApi();
        AddFriendApi addApi = new AddFriendApi();
        sendAddFriend(searchApi, addApi);

        assertNull(failure);
        // One body, each API's parameters under its name.
        assertEquals(2, posted.size());
        assertEquals("13800000000", posted.getJSONObject("find_people").getString("phone"));
        assertEquals("hi there", posted.getJSONObject("add_friend").getString("message"));
        assertEquals(42L, posted.getJSONObject("add_friend").getLongValue("user_id"));

        assertTrue(response.isSuccess());
        Contact contact = searchApi.getSuccessResult();
        assertEquals(42L, contact.getId());
        assertEquals("Ann", contact.getNickname());
        assertEquals(Integer.valueOf(7), response.getAPI(addApi.getName()).getSuccessResult());
    }

    @Test
    public void escapedBackslashStaysInTheText() throws Exception {
        // The server sends a backslash in a text as &#92;.
        reply = "{\"success\":true,\"find_people\":{\"id\":42,\"nickname\":\"A&#92;nn\"},\"add_friend\":7}";
        SearchFriendApi searchApi = new SearchFriendApi();
        sendAddFriend(searchApi, new AddFriendApi());

        assertNull(failure);
        assertEquals("A\\nn", searchApi.getSuccessResult().getNickname());
    }

    @Test
    public void serverErrorReachesTheFailingApi() throws Exception {
        // In a batch the error goes to the API the server names; the listener reads it there.
        reply = "{\"success\":false,\"api_name\":\"add_friend\",\"error\":{\"code\":-910,\"message\":\"already friends\"}}";
        SearchFriendApi searchApi = new SearchFriendApi();
        AddFriendApi addApi = new AddFriendApi();
        sendAddFriend(searchApi, addApi);

        assertNull(failure);
        assertFalse(response.isSuccess());
        MaoAPIBeans.CommonError error = (MaoAPIBeans.CommonError) response.getAPI("add_friend").getFailureResult();
        assertEquals(-910, error.code);
        assertEquals("already friends", error.message);
        assertNull(response.getAPI("find_people"));
        assertNull(searchApi.getSuccessResult());

        // A single API through ApiExecutor: a code ErrorCodeHandler leaves alone comes to onFail.
        reply = "{\"success\":false,\"api_name\":\"friend\",\"error\":{\"code\":-911,\"message\":\"no such request\"}}";
        final String[] failed = new String[2];
        FriendApi friendApi = new FriendApi();
        friendApi.setParameter(friendApi.generatePara(5));
        ApiExecutor.newInstance(RuntimeEnvironment.getApplication()).setApi(friendApi)
                .registerCallbacks(new ApiExecutor.Callbacks<MaoAPIBeans.UserFriend>() {
                    @Override
                    public void onSuccess(MaoAPIBeans.UserFriend result) {
                        failed[0] = "success";
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        failed[0] = msg;
                        failed[1] = String.valueOf(code);
                    }

                    @Override
                    public void onFinish() {
                    }
                }).execute();
        waitFor(() -> failed[0] != null);
        assertEquals(5L, posted.getJSONObject("friend").getLongValue("user_id"));
        assertEquals("no such request", failed[0]);
        assertEquals("-911", failed[1]);
    }

    @Test
    public void appVersionLowIsTakenByErrorCodeHandler() throws Exception {
        final String[] told = new String[1];
        ErrorCodeHandler.ErrorCodeObserver observer = new ErrorCodeHandler.ErrorCodeObserver() {
            @Override
            public boolean onAccountFrozen(String errorMsg) {
                return false;
            }

            @Override
            public boolean onAppVersionLow(String errorMsg) {
                told[0] = errorMsg;
                return true;
            }
        };
        ErrorCodeHandler.getInstance().addErrorCodeObserver(observer);
        try {
            reply = "{\"success\":false,\"api_name\":\"friend\",\"error\":{\"code\":-66,\"message\":\"please update\"}}";
            FriendApi api = new FriendApi();
            api.setParameter(api.generatePara(5));
            MaoAPIRequest request = new MaoAPIRequest();
            request.setResponseListener(listener);
            request.addAPI(api);
            request.send();
            waitFor(() -> failure != null || response != null);

            // The request gets the code's exception instead of the reply; observers get the message.
            assertNull(response);
            assertTrue(failure instanceof ErrorCodeExceptions.AppVersionLowException);
            assertEquals("please update", told[0]);
        } finally {
            ErrorCodeHandler.getInstance().removeErrorCodeObserver(observer);
        }
    }
}
