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
 * 业务接口
 */
@FeignClient(contextId = "businessServiceFeign", value = "${feign.client.thirdrouting.name}",path = "${feign.client.thirdrouting.path}/business")
@Api(value = "业务接口", tags = "业务接口")
public interface BusinessServiceFeign {
    /**
     * 异步调用
     * @param asynBO 异步调用参数
     * @return ResponseData
     */
    @ApiOperation(value = "异步调用", notes = "异步调用", tags = "异步调用", httpMethod = "POST")
    @RequestMapping(value = "/asyn",method = RequestMethod.POST)
    ResponseData<Object> asyn(@RequestBody AsynBO asynBO);
    /**
     * 同步调用
     * @param syncBO 同步调用参数
     * @return ResponseData
     */
    @ApiOperation(value = "同步调用", notes = "同步调用", tags = "同步调用", httpMethod = "POST")
    @RequestMapping(value = "/sync",method = RequestMethod.POST)
    ResponseData<String> sync(@RequestBody SyncBO syncBO);
}
