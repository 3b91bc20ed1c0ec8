/*
 * Starts a test context whose only configuration is the nested Caller, so the four clients are
 * built as they would be in a calling service. The service name resolves to a local MockWebServer
 * through the simple discovery client. Each test queues a canned response envelope, calls a client
 * and checks the decoded data. It then takes the recorded request and checks its method, path,
 * query and body. The server is shared by all tests and serves responses first in, first out, so
 * each queued answer must be used by exactly one call and one takeRequest.
 */
package com.quatatec.thirdrouting.interfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quatatec.thirdrouting.bo.AsynBO;
import com.quatatec.thirdrouting.bo.SyncBO;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.skyscreamer.jsonassert.JSONAssert;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Enables the four clients as a caller does; the service name resolves to a local server.
 */
@SpringBootTest(classes = ThirdRoutingFeignTest.Caller.class, properties = {
        "feign.client.thirdrouting.name=thirdrouting", "feign.client.thirdrouting.path=/thirdrouting"})
class ThirdRoutingFeignTest {

    // Written as lenient JSON, with unquoted names and single quotes, which JSONAssert accepts.
    // The data field is the string "{}", not a nested object, so the expected body sends data as a
    // JSON string.
    private static final String BO_JSON = "{sysCompanyId:1,sysBrandId:2,businessType:order,data:'{}'}";
    private static final AsynBO ASYN_BO = new AsynBO(1L, 2L, "order", "{}");
    // Must be static so the static @DynamicPropertySource method can start the server and read its
    // URL before the context is built.
    private static final MockWebServer server = new MockWebServer();

    // The package scan finds the client interfaces, and auto-configuration supplies the Feign,
    // Jackson and discovery setup they need to resolve the service name.
    @EnableAutoConfiguration
    @EnableFeignClients(basePackages = "com.quatatec.thirdrouting.interfaces")
    static class Caller {
    }

    @Autowired
    private BusinessServiceFeign businessServiceFeign;
    @Autowired
    private ThirdBusinessServiceFeign thirdBusinessServiceFeign;
    @Autowired
    private CrmToThirdServiceFeign crmToThirdServiceFeign;
    @Autowired
    private ThirdToCrmServiceFeign thirdToCrmServiceFeign;

    @DynamicPropertySource
    static void thirdrouting(DynamicPropertyRegistry registry) throws IOException {
        server.start();
        registry.add("spring.cloud.discovery.client.simple.instances.thirdrouting[0].uri", () -> server.url("/").toString());
    }

    // Runs once after all tests. The queue is never reset between tests, so an unconsumed answer
    // would be served to a later call.
    @AfterAll
    static void stop() throws IOException {
        server.shutdown();
    }

    @Test
    void businessAsyn() throws Exception {
        // answer wraps the given JSON as the data of an envelope; here the server returns
        // {"code":200,"message":"ok","data":["crm_order:create"]}.
        answer("[\"crm_order:create\"]");
        assertEquals(List.of("crm_order:create"), businessServiceFeign.asyn(ASYN_BO).getData());
        assertPosted("/thirdrouting/business/asyn", BO_JSON);
    }

    @Test
    void businessSync() throws Exception {
        answer("\"done\"");
        assertEquals("done", businessServiceFeign.sync(syncBO()).getData());
        assertPosted("/thirdrouting/business/sync", BO_JSON);
    }

    @Test
    void thirdBusinessSyncAndAsyn() throws Exception {
        // Answers are queued one at a time, right before each call, so the sync call gets "done"
        // and the async call gets the map.
        answer("\"done\"");
        assertEquals("done", thirdBusinessServiceFeign.sync(syncBO()).getData());
        assertPosted("/thirdrouting/thirdBusinessBusiness/sync", BO_JSON);
        answer("{\"sent\":1}");
        // Map equality compares only entries, so the decoded map matches Map.of whatever its
        // implementation class.
        assertEquals(Map.of("sent", 1), thirdBusinessServiceFeign.asyn(ASYN_BO).getData());
        assertPosted("/thirdrouting/thirdBusinessBusiness/asyn", BO_JSON);
    }

    @Test
    void queryAsynConfig() throws Exception {
        answer("[{\"topic\":\"crm_order\",\"tag\":\"create\"}]");
        assertEquals("create", crmToThirdServiceFeign.queryAsynConfig(1L, 2L, "order").getData().get(0).getTag());
        // Query methods are still POSTs, but they carry their arguments in the query string with
        // no body, so null is passed for the expected JSON. The path is compared as text, so the
        // parameter order must match exactly.
        assertPosted("/thirdrouting/crmToThirdBusiness/queryAsynConfig?sysCompanyId=1&sysBrandId=2&businessType=order", null);
    }

    @Test
    void querySyncConfig() throws Exception {
        answer("[{\"service\":\"crm-order\",\"url\":\"/order/sync\"}]");
        assertEquals("/order/sync", thirdToCrmServiceFeign.querySyncConfig(1L, 2L, "wx01", "order").getData().get(0).getUrl());
        assertPosted("/thirdrouting/thirdToCrmBusiness/querySyncConfig?sysCompanyId=1&sysBrandId=2&thirdAppid=wx01&businessType=order", null);
    }

    // Holds the same four values as ASYN_BO, so both bodies must serialize to BO_JSON.
    private static SyncBO syncBO() {
        SyncBO syncBO = new SyncBO();
        syncBO.setSysCompanyId(1L);
        syncBO.setSysBrandId(2L);
        syncBO.setBusinessType("order");
        syncBO.setData("{}");
        return syncBO;
    }

    private static void answer(String data) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}"));
    }

    // takeRequest blocks until a request is recorded and returns requests in arrival order. Method
    // and path are joined into one string so that a failure shows both.
    private static void assertPosted(String pathAndQuery, String json) throws Exception {
        RecordedRequest request = server.takeRequest();
        assertEquals("POST " + pathAndQuery, request.getMethod() + " " + request.getPath());
        // A null json means the request must have an empty body.
        if (json == null) {
            assertEquals(0, request.getBodySize());
        } else {
            // Strict mode fails on any missing or extra field in the sent body.
            JSONAssert.assertEquals(json, request.getBody().readUtf8(), true);
        }
    }
}
