/*
 * Boots a Spring application that builds Feign clients from the interfaces package and registers a
 * startup runner. The runner fills one AsynBO and one SyncBO from the same four properties. It
 * then calls the business, third-business, async-config and sync-config clients in that order and
 * prints each response. Each request body is built once and reused by both clients that take it.
 */
package com.quatatec.thirdrouting.example;

import com.quatatec.thirdrouting.bo.AsynBO;
import com.quatatec.thirdrouting.bo.SyncBO;
import com.quatatec.thirdrouting.interfaces.BusinessServiceFeign;
import com.quatatec.thirdrouting.interfaces.CrmToThirdServiceFeign;
import com.quatatec.thirdrouting.interfaces.ThirdBusinessServiceFeign;
import com.quatatec.thirdrouting.interfaces.ThirdToCrmServiceFeign;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;

/**
 * A caller of the thirdrouting clients: calls each of them once with the inputs given as
 * properties and prints every ResponseData.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.quatatec.thirdrouting.interfaces")
public class ThirdRoutingExample {

    public static void main(String[] args) {
        SpringApplication.run(ThirdRoutingExample.class, args);
    }

    @Bean
    CommandLineRunner callThirdRouting(BusinessServiceFeign businessServiceFeign, ThirdBusinessServiceFeign thirdBusinessServiceFeign,
                                       CrmToThirdServiceFeign crmToThirdServiceFeign, ThirdToCrmServiceFeign thirdToCrmServiceFeign,
                                       @Value("${sysCompanyId}") Long sysCompanyId, @Value("${sysBrandId}") Long sysBrandId,
                                       @Value("${businessType}") String businessType, @Value("${thirdAppid}") String thirdAppid,
                                       @Value("${data}") String data) {
        return args -> {
            // The AsynBO is built through its constructor and the SyncBO through setters, but both
            // end up holding the same four values.
            AsynBO asynBO = new AsynBO(sysCompanyId, sysBrandId, businessType, data);
            SyncBO syncBO = new SyncBO();
            syncBO.setSysCompanyId(sysCompanyId);
            syncBO.setSysBrandId(sysBrandId);
            syncBO.setBusinessType(businessType);
            syncBO.setData(data);
            // Printing uses the toString that Lombok generates for ResponseData, which gives
            // output such as ResponseData(code=200, message=ok, data=done).
            System.out.println(businessServiceFeign.asyn(asynBO));
            System.out.println(businessServiceFeign.sync(syncBO));
            System.out.println(thirdBusinessServiceFeign.asyn(asynBO));
            System.out.println(thirdBusinessServiceFeign.sync(syncBO));
            // The two query calls take the raw values instead of a BO, and thirdAppid reaches only
            // the sync-config query because neither BO carries it.
            System.out.println(crmToThirdServiceFeign.queryAsynConfig(sysCompanyId, sysBrandId, businessType));
            System.out.println(thirdToCrmServiceFeign.querySyncConfig(sysCompanyId, sysBrandId, thirdAppid, businessType));
        };
    }
}
