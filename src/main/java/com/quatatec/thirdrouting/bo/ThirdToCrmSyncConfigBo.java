/*
 * Holds one third-party-to-CRM sync configuration record as a serializable Lombok bean.
 * ThirdToCrmServiceFeign.querySyncConfig returns a list of these for a given company, brand,
 * third-party appid and business type.
 */
package com.quatatec.thirdrouting.bo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ThirdToCrmSyncConfigBo implements Serializable {
    /**
     * Fixed so Java serialization of earlier instances still matches; changing it makes those
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -2468134662463640642L;

    @ApiModelProperty(name = "thirdToCrmSyncConfigId", value = "主键id")
    private Long thirdToCrmSyncConfigId;

    @ApiModelProperty(name = "sysCompanyId", value = "企业id")
    private Long sysCompanyId;

    @ApiModelProperty(name = "sysBrandId", value = "品牌id")
    private Long sysBrandId;

    @ApiModelProperty(name = "thirdAppid", value = "第三方渠道appid")
    private String thirdAppid;

    @ApiModelProperty(name = "thirdType", value = "第三方类型(枚举)")
    private String thirdType;

    @ApiModelProperty(name = "thirdTypeName", value = "第三方类型名称")
    private String thirdTypeName;

    @ApiModelProperty(name = "businessType", value = "业务类型(枚举)")
    private String businessType;

    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;

    @ApiModelProperty(name = "service", value = "服务名，该服务必须注册到eruka")
    private String service;

    @ApiModelProperty(name = "url", value = "url")
    private String url;

    @ApiModelProperty(name = "beanUtilsCode", value = "对象转换标识")
    private String beanUtilsCode;

    @ApiModelProperty(name = "sfSystemVersion", value = "星联系统版本")
    private String sfSystemVersion;

    @ApiModelProperty(name = "thirdSystemVersion", value = "三方系统版本")
    private String thirdSystemVersion;


}
