/*
 * Declares a Feign client that fetches the sync configurations for third-party-to-CRM calls from
 * the thirdrouting service. It returns ThirdToCrmSyncConfigBo records for one company, brand,
 * appid and business type.
 */
package com.quatatec.thirdrouting.interfaces;

import com.quatatec.thirdrouting.bo.ThirdToCrmSyncConfigBo;
import com.quatatec.utils.responseinfo.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client shares the thirdrouting service name and base path with the other clients, and the
 * thirdToCrmBusiness suffix sets its routes apart.
 */
@FeignClient(contextId = "thirdToCrmServiceFeign", value = "${feign.client.thirdrouting.name}", path = "${feign.client.thirdrouting.path}/thirdToCrmBusiness")
@Api(value = "三方同步CRM业务接口", tags = {"三方同步CRM业务接口"})
public interface ThirdToCrmServiceFeign {

    // All four filters go as query parameters of a POST with no body. The reply is a ResponseData
    // wrapping the list of matching configurations.
    @ApiOperation(value = "同步配置查询", notes = "同步配置查询", tags = {"同步配置查询"}, httpMethod = "POST")
    @RequestMapping(value = "/querySyncConfig", method = RequestMethod.POST)
    ResponseData<List<ThirdToCrmSyncConfigBo>> querySyncConfig(
            @RequestParam("sysCompanyId") Long sysCompanyId,
            @RequestParam("sysBrandId") Long sysBrandId,
            @RequestParam("thirdAppid") String thirdAppid,
            @RequestParam("businessType") String businessType
    );

}
