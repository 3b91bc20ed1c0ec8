package com.quatatec.thirdrouting.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatatec.thirdrouting.bo.AsynBO;
import com.quatatec.thirdrouting.bo.CrmToThirdAsynConfigBO;
import com.quatatec.thirdrouting.bo.SyncBO;
import com.quatatec.thirdrouting.bo.ThirdToCrmSyncConfigBo;
import com.quatatec.utils.responseinfo.ResponseData;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.core.io.Resource;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * A stand-in for the thirdrouting service, for running the clients on this machine. The configs
 * come from thirdrouting.json; nothing is published to a topic and nothing is forwarded.
 */
@SpringBootApplication
@RestController
@RequestMapping("/thirdrouting")
public class ThirdRoutingStub {

    private final List<CrmToThirdAsynConfigBO> asynConfigs;
    private final List<ThirdToCrmSyncConfigBo> syncConfigs;

    public ThirdRoutingStub(ObjectMapper objectMapper, @Value("classpath:thirdrouting.json") Resource configs) throws IOException {
        JsonNode root = objectMapper.readTree(configs.getInputStream());
        asynConfigs = List.of(objectMapper.treeToValue(root.get("crmToThirdAsynConfigs"), CrmToThirdAsynConfigBO[].class));
        syncConfigs = List.of(objectMapper.treeToValue(root.get("thirdToCrmSyncConfigs"), ThirdToCrmSyncConfigBo[].class));
    }

    public static void main(String[] args) {
        SpringApplication.run(ThirdRoutingStub.class, args);
    }

    @PostMapping("/crmToThirdBusiness/queryAsynConfig")
    public ResponseData<List<CrmToThirdAsynConfigBO>> queryAsynConfig(@RequestParam Long sysCompanyId, @RequestParam Long sysBrandId,
                                                                      @RequestParam String businessType) {
        return ok(asynConfigs.stream().filter(c -> Objects.equals(c.getSysCompanyId(), sysCompanyId)
                && Objects.equals(c.getSysBrandId(), sysBrandId) && Objects.equals(c.getBusinessType(), businessType))
                .collect(Collectors.toList()));
    }

    @PostMapping("/thirdToCrmBusiness/querySyncConfig")
    public ResponseData<List<ThirdToCrmSyncConfigBo>> querySyncConfig(@RequestParam Long sysCompanyId, @RequestParam Long sysBrandId,
                                                                      @RequestParam String thirdAppid, @RequestParam String businessType) {
        return ok(syncConfigs.stream().filter(c -> Objects.equals(c.getSysCompanyId(), sysCompanyId)
                && Objects.equals(c.getSysBrandId(), sysBrandId) && Objects.equals(c.getThirdAppid(), thirdAppid)
                && Objects.equals(c.getBusinessType(), businessType))
                .collect(Collectors.toList()));
    }

    /**
     * The real service publishes the data to the topic and tag of each matching async config.
     */
    @PostMapping({"/business/asyn", "/thirdBusinessBusiness/asyn"})
    public ResponseData<Object> asyn(@Valid @RequestBody AsynBO asynBO) {
        // Instead of publishing, the stub answers with one "topic:tag" string per async config
        // that matches on company, brand and business type, using the same filter as
        // queryAsynConfig, so an empty list stands for a request no config would route.
        return ok(queryAsynConfig(asynBO.getSysCompanyId(), asynBO.getSysBrandId(), asynBO.getBusinessType()).getData().stream()
                .map(c -> c.getTopic() + ":" + c.getTag()).collect(Collectors.toList()));
    }

    /**
     * The real service forwards the data to a target service.
     */
    @PostMapping({"/business/sync", "/thirdBusinessBusiness/sync"})
    public ResponseData<String> sync(@Valid @RequestBody SyncBO syncBO) {
        // The request's own data string is echoed back as the reply data, with code 200, whatever
        // its content.
        return ok(syncBO.getData());
    }

    private static <T> ResponseData<T> ok(T data) {
        ResponseData<T> responseData = new ResponseData<>();
        responseData.setCode(200);
        responseData.setMessage("success");
        responseData.setData(data);
        return responseData;
    }
}
