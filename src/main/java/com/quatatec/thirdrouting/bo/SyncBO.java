/*
 * Holds the same four validated inputs as AsynBO for the synchronous path. There is no explicit
 * constructor, so instances come from the implicit no-arg constructor and are filled through
 * setters generated by Lombok.
 */
package com.quatatec.thirdrouting.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SyncBO implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull
    @ApiModelProperty(name = "sysCompanyId",value = "企业id")
    private Long sysCompanyId;
    @NotNull
    @ApiModelProperty(name = "sysBrandId",value = "品牌id")
    private Long sysBrandId;
    @NotBlank
    @ApiModelProperty(name = "businessType",value = "业务类型")
    private String businessType;
    @NotBlank
    @ApiModelProperty(name = "data",value = "数据：json格式")
    private String data;
}
