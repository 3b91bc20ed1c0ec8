/*
 * Declares a Feign client that routes business calls through the thirdrouting service, either
 * synchronously or asynchronously. Each method posts its request object as the HTTP body and gets
 * the reply wrapped in ResponseData.
 */
package com.quatatec.thirdrouting.interfaces;

import com.quatatec.thirdrouting.bo.AsynBO;
import com.quatatec.thirdrouting.bo.SyncBO;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Uses the same name and path properties as the other thirdrouting clients. Its contextId and the
 * path suffix tell them apart.
 */
@FeignClient(contextId = "thirdBusinessServiceFeign", value = "${feign.client.thirdrouting.name}", path = "${feign.client.thirdrouting.path}/thirdBusinessBusiness")
@Api(value = "业务接口", tags = {"业务接口"})
public interface ThirdBusinessServiceFeign {

    // The sync call's payload is typed as a String.
    @ApiOperation(value = "同步调用", notes = "同步调用", tags = {"同步调用"}, httpMethod = "POST")
    @RequestMapping(value = "/sync", method = RequestMethod.POST)
    ResponseData<String> sync(
            @RequestBody SyncBO syncBO
    );

    // The asyn call's payload is typed only as Object, so the caller must know what concrete type
    // to expect.
    @ApiOperation(value = "异步调用", notes = "异步调用", tags = {"异步调用"}, httpMethod = "POST")
    @RequestMapping(value = "/asyn", method = RequestMethod.POST)
    ResponseData<Object> asyn(
            @RequestBody AsynBO asynBO
    );

}
