/*
 * Holds the four inputs of an asynchronous request: company id, brand id, business type and a JSON
 * data string. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and
 * the javax.validation constraints are checked only when a validator processes the object.
 */
package com.quatatec.thirdrouting.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AsynBO implements Serializable {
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

    /**
     * The four-argument constructor removes Java's implicit no-arg constructor, so this restores
     * it for code that creates an empty instance and fills it through setters.
     */
    public AsynBO() {
    }

    /**
     * Parameter constraint annotations are only metadata here, so the constructor stores whatever
     * it is given, including null.
     */
    public AsynBO(@NotNull Long sysCompanyId, @NotNull Long sysBrandId, @NotBlank String businessType, @NotBlank String data) {
        this.sysCompanyId = sysCompanyId;
        this.sysBrandId = sysBrandId;
        this.businessType = businessType;
        this.data = data;
    }
}
