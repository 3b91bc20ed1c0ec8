/*
 * Declares a Spring Cloud OpenFeign client that asks the thirdrouting service for
 * CRM-to-third-party asynchronous configurations. Spring builds the implementation and takes the
 * service name and base path from the feign.client.thirdrouting properties.
 */
package com.quatatec.thirdrouting.interfaces;

import com.quatatec.thirdrouting.bo.CrmToThirdAsynConfigBO;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's Feign context apart from the other clients that share the same
 * service name.
 */
@FeignClient(contextId = "crmToThirdServiceFeign", value = "${feign.client.thirdrouting.name}", path = "${feign.client.thirdrouting.path}/crmToThirdBusiness")
@Api(value = "CRM同步三方业务接口", tags = {"CRM同步三方业务接口"})
public interface CrmToThirdServiceFeign {

    // All three filters are sent as query parameters of a POST to the queryAsynConfig path under
    // crmToThirdBusiness, with no request body.
    @ApiOperation(value = "异步配置查询", notes = "异步配置查询", tags = {"异步配置查询"}, httpMethod = "POST")
    @RequestMapping(value = "/queryAsynConfig", method = RequestMethod.POST)
    ResponseData<List<CrmToThirdAsynConfigBO>> queryAsynConfig(
            @RequestParam("sysCompanyId") Long sysCompanyId,
            @RequestParam("sysBrandId") Long sysBrandId,
            @RequestParam("businessType") String businessType
    );

}
